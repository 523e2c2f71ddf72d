/*
 * Runnable that scrolls the binding's message RecyclerView to the last index of a list captured at
 * construction; every kind value performs the same scroll.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import java.util.List;

import trident.com.dialoga.apps.trident.databinding.FragmentMainWidgetMessagingBinding;

public final class ScrollToEndRunnable implements Runnable {
    public final int kind;
    public final FragmentMainWidgetMessagingBinding binding;
    /**
     * Its size is read when run() executes, not when the runnable is built, so items added to a
     * mutable list in between move the target index.
     */
    public final List list;

    public ScrollToEndRunnable(FragmentMainWidgetMessagingBinding fragmentMainWidgetMessagingBinding, List list, int i) {
        this.kind = i;
        this.binding = fragmentMainWidgetMessagingBinding;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.list;
        FragmentMainWidgetMessagingBinding binding = this.binding;
        int i = this.kind;
        if (i == 0) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            // The index is size minus one: a 12-item list scrolls to position 11, and an empty
            // list passes -1.
            binding.recyclerMessages.scrollToPosition(list.size() - 1);
        } else if (i != 1) {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            binding.recyclerMessages.scrollToPosition(list.size() - 1);
        } else {
            MainWidgetMessagingFragment.Companion companion = MainWidgetMessagingFragment.Companion;
            binding.recyclerMessages.scrollToPosition(list.size() - 1);
        }
    }
}

/*
 * Runnable that, when run, calls one of six static MainMessagingFragment helpers with the stored
 * list and fragment, chosen by kind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import java.util.List;

public final class ListUpdateTask implements Runnable {
    // Selects which task body runs
    public final int kind;
    public final MainMessagingFragment fragment;
    public final List list;

    /**
     * The two-argument form fixes kind at 3, so run() takes the scrollToLastDelayed path. Use the
     * three-argument constructor for any other kind.
     */
    public ListUpdateTask(List list, MainMessagingFragment mainMessagingFragment) {
        this.kind = 3;
        this.fragment = mainMessagingFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        List list = this.list;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.updateActionMode$lambda$70$lambda$69(list, mainMessagingFragment);
                return;
            case 1:
                MainMessagingFragment.scrollToLastPosted$lambda$24(list, mainMessagingFragment);
                return;
            case 2:
                MainMessagingFragment.scrollToLastItem$lambda$27(list, mainMessagingFragment);
                return;
            case 3:
                MainMessagingFragment.scrollToLastDelayed$lambda$28(list, mainMessagingFragment);
                return;
            case 4:
                MainMessagingFragment.scrollToMessage$lambda$22(list, mainMessagingFragment);
                return;
            // Any kind other than 0 through 4, such as 5 or a negative value, runs the
            // scrollToEndPosted helper, so an unexpected kind still does something.
            default:
                MainMessagingFragment.scrollToEndPosted$lambda$23(list, mainMessagingFragment);
                return;
        }
    }

    public ListUpdateTask(List list, MainMessagingFragment mainMessagingFragment, int i) {
        this.kind = i;
        this.list = list;
        this.fragment = mainMessagingFragment;
    }
}

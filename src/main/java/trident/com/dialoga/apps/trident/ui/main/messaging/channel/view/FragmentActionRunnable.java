/*
 * Runs one of ten fixed actions on a MainChannelMessagingFragment, so fragment work can be posted
 * as a plain Runnable. The action is chosen by the int variant given at construction. Variants 0
 * to 5 call fragment refresh helpers or scrollToBottom, 6 to 8 show a toast, and 9 or any other
 * value goes back through the activity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

/**
 * Holds only the fragment and the variant. The fragment is used when run executes, not when the
 * runnable is created, so its state at run time decides the effect.
 */
public final class FragmentActionRunnable implements Runnable {
    public final int variant;
    public final MainChannelMessagingFragment fragment;

    public FragmentActionRunnable(MainChannelMessagingFragment mainChannelMessagingFragment, int i) {
        this.variant = i;
        this.fragment = mainChannelMessagingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // There is no bounds check: a mistyped variant such as 12 silently takes the default
        // branch and triggers back navigation instead of a refresh.
        switch (variant) {
            case 0:
                MainChannelMessagingFragment mainChannelMessagingFragment = this.fragment;
                MainChannelMessagingFragment.updateMessageView(mainChannelMessagingFragment);
                return;
            case 1:
                MainChannelMessagingFragment mainChannelMessagingFragment2 = this.fragment;
                MainChannelMessagingFragment.updateToolbar(mainChannelMessagingFragment2);
                return;
            case 2:
                MainChannelMessagingFragment mainChannelMessagingFragment3 = this.fragment;
                MainChannelMessagingFragment.updateInputBar(mainChannelMessagingFragment3);
                return;
            case 3:
                MainChannelMessagingFragment mainChannelMessagingFragment4 = this.fragment;
                MainChannelMessagingFragment.updateEmptyView(mainChannelMessagingFragment4);
                return;
            case 4:
                MainChannelMessagingFragment mainChannelMessagingFragment5 = this.fragment;
                MainChannelMessagingFragment.Companion companion5 = MainChannelMessagingFragment.Companion;
                // scrollToBottom is an instance method, unlike the static helpers called in the
                // other refresh cases.
                mainChannelMessagingFragment5.scrollToBottom();
                return;
            case 5:
                MainChannelMessagingFragment mainChannelMessagingFragment6 = this.fragment;
                MainChannelMessagingFragment.updateLoadingView(mainChannelMessagingFragment6);
                return;
            // Cases 6 to 8 show a short toast from a string resource id.
            case 6:
                MainChannelMessagingFragment mainChannelMessagingFragment7 = this.fragment;
                MainChannelMessagingFragment.Companion companion7 = MainChannelMessagingFragment.Companion;
                // getContext() is read at run time, so if the runnable runs after the fragment has
                // lost its host, the toast helper may receive a null context.
                ToastUtilsKt.showToastFromResource(mainChannelMessagingFragment7.getContext(), R.string.widget_request_failed, 0);
                return;
            case 7:
                MainChannelMessagingFragment mainChannelMessagingFragment8 = this.fragment;
                MainChannelMessagingFragment.Companion companion8 = MainChannelMessagingFragment.Companion;
                ToastUtilsKt.showToastFromResource(mainChannelMessagingFragment8.getContext(), R.string.widget_error, 0);
                return;
            case 8:
                MainChannelMessagingFragment mainChannelMessagingFragment9 = this.fragment;
                MainChannelMessagingFragment.Companion companion9 = MainChannelMessagingFragment.Companion;
                ToastUtilsKt.showToastFromResource(mainChannelMessagingFragment9.getContext(), R.string.widget_permission_denied, 0);
                return;
            default:
                MainChannelMessagingFragment mainChannelMessagingFragment10 = this.fragment;
                // requireActivity() throws an IllegalStateException when the fragment is not
                // attached to an activity, so this branch must run while the fragment is attached.
                mainChannelMessagingFragment10.requireActivity().onBackPressed();
                return;
        }
    }
}

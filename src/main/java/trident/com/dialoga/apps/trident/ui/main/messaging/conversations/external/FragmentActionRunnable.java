/*
 * Runnable that performs one of five fragment actions chosen by an int id fixed at construction:
 * one of three toasts, a back press, or a scroll to the bottom. It can be posted to run later, and
 * it reads the fragment's context or activity only at the moment it runs, not when it is created.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import androidx.activity.ComponentActivity;

import trident.com.dialoga.apps.trident.R;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

public final class FragmentActionRunnable implements Runnable {
    public final int actionId;
    public final MainExternalMessagingFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0, 1 and 3 show a string resource as a toast, and id 2 goes back. Any other id, for
        // example 4 or -1, scrolls the conversation to the bottom.
        switch (this.actionId) {
            case 0:
                MainExternalMessagingFragment mainExternalMessagingFragment = this.fragment;
                ToastUtilsKt.showToastFromResource(mainExternalMessagingFragment.getContext(), R.string.conversation_expired, 0);
                return;
            case 1:
                MainExternalMessagingFragment mainExternalMessagingFragment2 = this.fragment;
                ToastUtilsKt.showToastFromResource(mainExternalMessagingFragment2.getContext(), R.string.pending_call, 0);
                return;
            case 2:
                MainExternalMessagingFragment mainExternalMessagingFragment3 = this.fragment;
                ComponentActivity activity = mainExternalMessagingFragment3.getActivity();
                // When the fragment has no activity, getActivity yields null and the back press is
                // skipped instead of throwing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 3:
                MainExternalMessagingFragment mainExternalMessagingFragment4 = this.fragment;
                ToastUtilsKt.showToastFromResource(mainExternalMessagingFragment4.getContext(), R.string.conversation_not_found, 0);
                return;
            default:
                MainExternalMessagingFragment.scrollToBottom(this.fragment);
                return;
        }
    }

    public FragmentActionRunnable(MainExternalMessagingFragment mainExternalMessagingFragment, int i) {
        this.actionId = i;
        this.fragment = mainExternalMessagingFragment;
    }
}

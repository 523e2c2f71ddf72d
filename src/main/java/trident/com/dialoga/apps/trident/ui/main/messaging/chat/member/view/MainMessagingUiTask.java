/*
 * Runnable that runs one of fifteen actions on the held fragment, chosen by kind. Ten call static
 * fragment helpers, four show a toast from a string resource, and kind 13 reposts itself as kind
 * 14.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

public final class MainMessagingUiTask implements Runnable {
    // Selects which task body runs
    public final int kind;
    public final MainMessagingFragment fragment;

    public MainMessagingUiTask(int i, MainMessagingFragment mainMessagingFragment) {
        this.kind = i;
        this.fragment = mainMessagingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainMessagingFragment mainMessagingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                MainMessagingFragment.clearInput$lambda$3(mainMessagingFragment);
                return;
            case 1:
                MainMessagingFragment.finishActionMode$lambda$4(mainMessagingFragment);
                return;
            case 2:
                // Toast kinds pass getContext() straight through with no null check. Kinds 7 and 9
                // pass the same resource id and differ only in the last argument, 0 versus 1.
                ToastUtilsKt.showToastFromResource(mainMessagingFragment.getContext(), 2131952361, 0);
                return;
            case 3:
                MainMessagingFragment.hideKeyboard$lambda$1(mainMessagingFragment);
                return;
            case 4:
                ToastUtilsKt.showToastFromResource(mainMessagingFragment.getContext(), 2131953020, 0);
                return;
            case 5:
                MainMessagingFragment.hideAudioRecording$lambda$3(mainMessagingFragment);
                return;
            case 6:
                MainMessagingFragment.hideSelectionMode$lambda$0(mainMessagingFragment);
                return;
            case 7:
                ToastUtilsKt.showToastFromResource(mainMessagingFragment.getContext(), 2131952360, 0);
                return;
            case 8:
                MainMessagingFragment.resetTypingIndicator$lambda$6$lambda$5(mainMessagingFragment);
                return;
            case 9:
                ToastUtilsKt.showToastFromResource(mainMessagingFragment.getContext(), 2131952360, 1);
                return;
            case 10:
                MainMessagingFragment.scrollToEnd$lambda$6(mainMessagingFragment);
                return;
            case 11:
                MainMessagingFragment.scrollToFirstUnread$lambda$11$lambda$10(mainMessagingFragment);
                return;
            case 12:
                MainMessagingFragment.scrollToBottom$lambda$6(mainMessagingFragment);
                return;
            case 13:
                // Kind 13 does no work itself: it posts a new kind-14 task, which falls to the
                // default keyboard helper, to the activity's UI thread. runOnUiThread runs it at
                // once when already on that thread and queues it otherwise. requireActivity throws
                // if the fragment is detached at that moment.
                mainMessagingFragment.requireActivity().runOnUiThread(new MainMessagingUiTask(14, mainMessagingFragment));
                return;
            default:
                MainMessagingFragment.showKeyboard$lambda$6$lambda$5(mainMessagingFragment);
                return;
        }
    }
}

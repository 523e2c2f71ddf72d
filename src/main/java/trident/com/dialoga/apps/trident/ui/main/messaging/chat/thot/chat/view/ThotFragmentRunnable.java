/*
 * Runnable that performs one ThotMessagingFragment UI action chosen by kind, for work that must be
 * posted, such as through runOnUiThread in ThotFragmentSupplier.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

public final class ThotFragmentRunnable implements Runnable {
    public final int kind;
    public final ThotMessagingFragment fragment;

    public ThotFragmentRunnable(ThotMessagingFragment thotMessagingFragment, int i) {
        this.kind = i;
        this.fragment = thotMessagingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 5 finish the action mode, show the keyboard, hide the selected file view,
        // clear the input, post a scroll action and start the action mode. Any other kind,
        // including 6, scrolls to the top.
        switch (this.kind) {
            case 0:
                ThotMessagingFragment.finishActionMode(this.fragment);
                return;
            case 1:
                ThotMessagingFragment.showKeyboardForInput(this.fragment);
                return;
            case 2:
                ThotMessagingFragment.hideSelectedFileView(this.fragment);
                return;
            case 3:
                ThotMessagingFragment.clearInputText(this.fragment);
                return;
            case 4:
                ThotMessagingFragment.postScrollAction(this.fragment);
                return;
            case 5:
                ThotMessagingFragment.startActionMode2(this.fragment);
                return;
            default:
                ThotMessagingFragment.scrollToTop(this.fragment);
                return;
        }
    }
}

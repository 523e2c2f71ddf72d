/*
 * Runnable that hands a piece of text to ThotMessagingFragment: kind 0 calls
 * setInputTextIfPresent, and any other kind calls setInputText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

public final class ThotStringRunnable implements Runnable {
    public final int kind;
    public final ThotMessagingFragment fragment;
    public final String text;

    /**
     * Arguments arrive as fragment, text, kind, while the fields list kind first.
     */
    public ThotStringRunnable(ThotMessagingFragment thotMessagingFragment, String str, int i) {
        this.kind = i;
        this.fragment = thotMessagingFragment;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ThotMessagingFragment.setInputTextIfPresent(this.fragment, this.text);
                return;
            default:
                ThotMessagingFragment.setInputText(this.fragment, this.text);
                return;
        }
    }
}

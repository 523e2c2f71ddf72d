/*
 * Forwards editor actions from the fragment's text input to ThotMessagingFragment.handleEnterKey
 * with the action id and key event; the boolean it returns tells the TextView whether the action
 * was consumed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ThotEditorActionListener implements TextView.OnEditorActionListener {
    public final ThotMessagingFragment fragment;

    public ThotEditorActionListener(ThotMessagingFragment thotMessagingFragment) {
        this.fragment = thotMessagingFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ThotMessagingFragment.handleEnterKey(this.fragment, i, keyEvent);
    }
}

/*
 * Passes editor actions from a TextView to MainExternalMessagingFragment.handleEditorAction,
 * together with the held fragment, the action id and the key event; the TextView itself is not
 * passed on.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MessagingEditorActionListener implements TextView.OnEditorActionListener {
    public final MainExternalMessagingFragment fragment;

    public MessagingEditorActionListener(MainExternalMessagingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The returned boolean tells the TextView whether the action was consumed.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return MainExternalMessagingFragment.handleEditorAction(this.fragment, i, keyEvent);
    }
}

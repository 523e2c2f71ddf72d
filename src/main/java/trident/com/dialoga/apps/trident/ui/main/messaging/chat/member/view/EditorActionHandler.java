/*
 * Forwards a TextView's editor actions to a static MainMessagingFragment handler, passing the
 * stored fragment, the action id and the key event but not the TextView. The handler's boolean is
 * returned as whether the action was consumed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final MainMessagingFragment fragment;

    public EditorActionHandler(MainMessagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return MainMessagingFragment.onInputEditorAction$lambda$223(this.fragment, i, keyEvent);
    }
}

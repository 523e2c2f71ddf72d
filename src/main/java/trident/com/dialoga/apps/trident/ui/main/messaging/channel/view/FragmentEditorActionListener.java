/*
 * Routes editor actions from a TextView to the fragment's static handleEditorAction, passing the
 * action id and key event. The TextView itself is not forwarded.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final MainChannelMessagingFragment fragment;

    public FragmentEditorActionListener(MainChannelMessagingFragment mainChannelMessagingFragment) {
        this.fragment = mainChannelMessagingFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The boolean is returned to Android unchanged; true tells the TextView the action was
        // consumed.
        return MainChannelMessagingFragment.handleEditorAction(this.fragment, i, keyEvent);
    }
}

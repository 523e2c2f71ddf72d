/*
 * Editor-action listener that sends an IME action to one of two fragment handlers by kind and
 * returns that handler's answer, which tells the TextView whether the action was consumed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MainWidgetMessagingEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final MainWidgetMessagingFragment fragment;

    public MainWidgetMessagingEditorListener(MainWidgetMessagingFragment mainWidgetMessagingFragment, int i) {
        this.kind = i;
        this.fragment = mainWidgetMessagingFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Any non-zero kind uses the second handler, which gets only the action id; kind 0 also
        // gets the KeyEvent, which is null when the action did not come from a key press.
        if (this.kind != 0) {
            return MainWidgetMessagingFragment.onSecondEditorAction(this.fragment, i);
        }
        return MainWidgetMessagingFragment.onFirstEditorAction(this.fragment, i, keyEvent);
    }
}

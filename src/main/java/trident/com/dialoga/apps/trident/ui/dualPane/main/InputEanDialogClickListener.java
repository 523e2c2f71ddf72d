/*
 * Handles a dialog button for an entered EAN, using the fragment, conversation and EditText
 * captured when the dialog was built.
 */
package trident.com.dialoga.apps.trident.ui.dualPane.main;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation;

public final class InputEanDialogClickListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;
    public final WidgetConversation conversation;
    public final EditText editText;

    public InputEanDialogClickListener(MainFragment fragment, WidgetConversation conversation, EditText editText) {
        this.fragment = fragment;
        this.conversation = conversation;
        this.editText = editText;
    }

    /**
     * Both the dialog and the button index are ignored, so every button given this listener starts
     * the same work.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Handles the entered EAN in a coroutine bound to the fragment's lifecycle
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // The scope belongs to the fragment, not the dialog, so dismissing the dialog does not end
        // it. The scope is cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.c(scope, null, null, new MainFragment$showInputEanDialog$1$2$1$1(this.editText, null, this.conversation, this.fragment), 3);
    }
}

/*
 * A no-argument function reference bound to the fragment that opens an IMNotesDialog with the
 * conversation id under "CONV_ID". The dialog is shown only when the child fragment manager holds
 * nothing under IMNotesDialog.TAG, the tag show then uses, so a call made while one is added does
 * nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog

internal class MainExternalMessagingFragmentSetTopBarActionsView2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val fragment = (this.receiver as MainExternalMessagingFragment)
        if (fragment.childFragmentManager.findFragmentByTag(IMNotesDialog.TAG) == null) {
            IMNotesDialog()
                .apply { arguments = Bundle().apply { putString("CONV_ID", fragment.conversationId) } }
                .show(fragment.childFragmentManager,
                      IMNotesDialog.TAG)
        }
    }
}

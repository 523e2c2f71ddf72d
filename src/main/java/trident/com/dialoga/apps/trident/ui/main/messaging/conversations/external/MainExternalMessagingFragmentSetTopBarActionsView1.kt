/*
 * A no-argument function reference whose receiver must be the fragment; it shows an
 * ExternalConversationTransferDialogFragment carrying the conversation id as "CONV_ID". The tag
 * lookup in the child fragment manager makes a repeated call do nothing while a fragment with that
 * tag is still in the manager, and show adds the dialog under that same tag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransferDialogFragment

internal class MainExternalMessagingFragmentSetTopBarActionsView1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val fragment = (this.receiver as MainExternalMessagingFragment)
        if (fragment.childFragmentManager.findFragmentByTag(ExternalConversationTransferDialogFragment.TAG) == null) {
            ExternalConversationTransferDialogFragment()
                .apply { arguments = Bundle().apply { putString("CONV_ID", fragment.conversationId) } }
                .show(fragment.childFragmentManager, ExternalConversationTransferDialogFragment.TAG)
        }
    }
}

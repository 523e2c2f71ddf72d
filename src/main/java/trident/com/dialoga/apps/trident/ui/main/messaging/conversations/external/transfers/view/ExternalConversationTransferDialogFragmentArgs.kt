package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import android.os.Bundle

/** Arguments of ExternalConversationTransferDialogFragment: the conversation to transfer, under "CONV_ID". */
data class ExternalConversationTransferDialogFragmentArgs(val conversationId: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ExternalConversationTransferDialogFragmentArgs(bundle.getString("CONV_ID") ?: "")
    }
}

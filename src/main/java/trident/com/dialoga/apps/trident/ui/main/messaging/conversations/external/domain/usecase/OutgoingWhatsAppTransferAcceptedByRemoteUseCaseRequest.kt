/*
 * Data class wrapping the id of the conversation whose messages are deleted.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest(
        val convId: String
)

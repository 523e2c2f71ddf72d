/*
 * Data class wrapping the id of the conversation reset to ACCEPTED.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class OutgoingWhatsAppTransferCanceledAckUseCaseRequest(
        val convId: String
)

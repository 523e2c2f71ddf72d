/*
 * Data class wrapping one conversation id, compared and copied by value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class IncomingWhatsAppTransferRejectedAckUseCaseRequest(
        val convId: String
)

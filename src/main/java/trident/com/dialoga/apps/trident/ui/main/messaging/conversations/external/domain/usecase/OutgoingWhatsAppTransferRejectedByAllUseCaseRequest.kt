/*
 * Carries the conversation id that the transfer-rejected-by-all use case looks up.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class OutgoingWhatsAppTransferRejectedByAllUseCaseRequest(
    val convId: String,
)

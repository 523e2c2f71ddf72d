/*
 * Carries the conversation id for the transfer acceptance acknowledgement.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class IncomingWhatsAppTransferAcceptedAckUseCaseRequest(val convId: String)

/*
 * Carries the conversation id whose messages the already-accepted handler deletes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class IncomingWhatsAppTransferAlreadyAcceptedUseCaseRequest(val convId: String)

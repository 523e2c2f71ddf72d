/*
 * Carries the id of the conversation whose transfer was canceled.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class WhatsAppTransferCanceledUseCaseRequest (
    val convId: String
)

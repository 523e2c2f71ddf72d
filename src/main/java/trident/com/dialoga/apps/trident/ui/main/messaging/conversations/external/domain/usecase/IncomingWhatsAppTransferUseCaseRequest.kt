/*
 * Data class carrying the five strings used to build a new transferred conversation.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class IncomingWhatsAppTransferUseCaseRequest(
        val bot: String,
        val tel: String,
        val convId: String,
        val subtype: String,
        val groupId: String
)

/*
 * Carries the conversation id whose messages WhatsAppDeletedUseCase removes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

data class WhatsAppDeletedRequest (
    val convId: String
)

/*
 * Stateless marker action, recognised through a type check rather than content.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities

class ChatCallActionConfirmTCall : ChatCallAction

/*
 * Stateless action with no data; instances compare equal only by identity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities

class ChatCallActionAddToCall : ChatCallAction

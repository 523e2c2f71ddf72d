/*
 * Declares two outgoing send operations, one for text and one for file messages; each takes a
 * fully built entity and returns nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotFileMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotMessage

interface ThotMessagesAPI {
    fun sendMessage(message: RemoteThotMessage)
    fun sendFileMessage(message: RemoteThotFileMessage)
}

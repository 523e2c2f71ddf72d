/*
 * Contract for sending messages to channels or groups, one request per call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

interface SendChannelMessagesAPI {
    fun sendChannelMessage(request: ChannelMessageRequest)
    fun sendGroupMessage(request: GroupMessageRequest)
}

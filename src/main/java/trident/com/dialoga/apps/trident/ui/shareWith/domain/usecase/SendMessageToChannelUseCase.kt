/*
 * Sends a text to a channel or group through SendChannelMessagesAPI, then stores a local copy
 * marked SENT through ChannelMessageDataSource. The current user supplies userId and duid for both
 * the request and the stored message. The one date serves as the request timestamp, the input for
 * the message id and the stored message's date. The send comes before the insert, so a send that
 * throws leaves nothing stored.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class SendMessageToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val generateMessageId: GenerateMessageId,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI
) {

    suspend fun sendToChannel(text: String, to: String, type: Channel.Type, date: Date) {

        val user = userDataSource.user
        // Throws IllegalArgumentException with this message when userDataSource has no user. This
        // happens before any id is made or request sent.
        require(user != null) { "Unable to get user info" }

        // The id comes from the given date, not from the server, and it is used only for the local
        // copy.
        val messageId = generateMessageId.generate(date)
        // Only Channel.Type.CHANNEL goes to the channel endpoint. Every other type, not just
        // groups, is sent as a group message with the recipient as groupId.
        if(type == Channel.Type.CHANNEL)
            sendChannelMessagesAPI.sendChannelMessage(
                ChannelMessageRequest(
                    channelId = to,
                    userId = user.userId,
                    duid = user.duid,
                    text = text,
                    tms = date.time,
                    responseTo = null,
                    userForwarding = null
                )
            )
        else
            sendChannelMessagesAPI.sendGroupMessage(
                GroupMessageRequest(
                    groupId = to,
                    userId = user.userId,
                    duid = user.duid,
                    text = text,
                    tms = date.time,
                    responseTo = null,
                    userForwarding = null
                )
            )

        // Built after the send. responseTo and attachment stay null, as in the request, and the
        // recipient id is stored as channelId for groups too.
        val message = ChannelMessage(
            id = messageId,
            message = text,
            channelId = to,
            from = user.userId,
            date = date,
            duid = user.duid,
            status = MessageStatus.SENT,
            responseTo = null,
            edited = false,
            attachment = null
        ).also {
            // messageType is set on the built object rather than passed to the constructor; the
            // value 2 is stored as given.
            it.messageType = 2
        }
        // The local copy is inserted for both branches, once the send call has returned without
        // throwing.
        channelMessageDataSource.insertMessage(message)
    }
}

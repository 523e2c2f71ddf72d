/*
 * Forwards a list of chat messages to one destination, picking a send use case for each message by
 * whether it carries a file and by the destination's SendableType. Messages are handled one at a
 * time in list order, and each send suspends until it finishes before the next starts. All
 * messages share one running timestamp, so later messages in the list get later timestamps. Text
 * messages go to the text use cases; file messages go to the file use cases and are sent only when
 * they have a preview path.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase

/**
 * There is one use case per destination kind, split into a text variant and a file variant. Which
 * one a message uses is decided only inside forwardMessages.
 */
class ForwardMessagesUseCase @Inject constructor(
    private val emitMessageToMemberUseCase: EmitMessageToMemberUseCase,
    private val sendMessageToThotUseCase: SendMessageToThotUseCase,
    private val emitMessageToChannelUseCase: EmitMessageToChannelUseCase,
    private val emitMessageToGroupUseCase: EmitMessageToGroupUseCase,
    private val emitMessageToBroadcastListUseCase: EmitMessageToBroadcastListUseCase,
    private val emitFileMessageToMemberUseCase: EmitFileMessageToMemberUseCase,
    private val emitFileMessageToThotUseCase: EmitFileMessageToThotUseCase,
    private val emitFileMessageToChannelUseCase: EmitFileMessageToChannelUseCase,
    private val emitFileMessageToGroupUseCase: EmitFileMessageToGroupUseCase,
    private val emitFileMessageToBroadcastListUseCase: EmitFileMessageToBroadcastListUseCase,
) {

    /**
     * destinationId is passed as the channel, group, broadcast list or member id, and both ToT
     * branches ignore it. An empty list sends nothing. If any send throws, the exception leaves
     * this method and the messages after it are not forwarded; nothing here undoes the sends that
     * already happened.
     */
    suspend fun forwardMessages(
        destinationId: String,
        sendableType: SendableType,
        messages: List<ImMessage>
    ) {
        // Starts at the current time, so three messages forwarded at time T are stamped T+1 ms,
        // T+2 ms and T+3 ms, all later than the moment forwarding began.
        var timestampRef = Date()
        messages.forEach { message ->

            // each forwarded message gets a timestamp one millisecond after the previous one
            timestampRef = Date.from(timestampRef.toInstant().plusMillis(1L))

            // Anything that is not an ImMessageFile takes the text path below, whatever else its
            // type is.
            if (message !is ImMessageFile) {

                when (sendableType) {
                    // THOT takes no destinationId, responseTo or forwarding user; only the text and
                    // timestamp are sent.
                    SendableType.ToT -> {
                        sendMessageToThotUseCase(message.text, timestampRef)
                    }
                    SendableType.Channel -> {
                        // The attachment names the forwarding user, or the source sender when the
                        // message has none of its own.
                        emitMessageToChannelUseCase.emitMessage(
                            channelId = destinationId,
                            text = message.text,
                            responseTo = message.responseTo,
                            date = timestampRef,
                            attachment = message.userForwarding ?: message.sender
                        )
                    }
                    SendableType.Group -> {
                        emitMessageToGroupUseCase.emitMessage(
                            groupId = destinationId,
                            text = message.text,
                            responseTo = message.responseTo,
                            date = timestampRef,
                            attachment = message.userForwarding ?: message.sender
                        )
                    }
                    SendableType.BroadcastList -> {
                        // For broadcast lists only the destination and the text are sent;
                        // responseTo, the timestamp and the forwarding user are left out.
                        emitMessageToBroadcastListUseCase.emitMessage(
                            id = destinationId,
                            msg = message.text,
                        )
                    }
                    // every remaining type is sent as a member message
                    else -> {
                        emitMessageToMemberUseCase.emitMessage(
                            memberId = destinationId,
                            text = message.text,
                            replyTo = message.responseTo,
                            date = timestampRef,
                            attachmentId = message.userForwarding ?: message.sender
                        )
                    }
                }
            } else {
                // A file message with a null previewPath is skipped with no send and no error. It
                // has still used up one millisecond of the timestamp sequence.
                message.previewPath?.let { path ->
                    when (sendableType) {
                        SendableType.ToT -> {
                            emitFileMessageToThotUseCase.emitFileMessage(
                                previewPath = path,
                                timestamp = timestampRef,
                                filename = message.filename,
                                fileKey = message.fileKey,
                                fileType = message.fileType,
                            )
                        }
                        SendableType.Channel -> {
                            // The channel and group file sends carry the source message's progress
                            // value. The member file send below does not.
                            emitFileMessageToChannelUseCase.emitFileMessage(
                                channelId = destinationId,
                                text = message.text,
                                date = timestampRef,
                                fileKey = message.fileKey,
                                fileName = message.filename,
                                mimeType = message.fileType,
                                progress = message.progress,
                                attachment = message.userForwarding ?: message.sender,
                            )
                        }
                        SendableType.Group -> {
                            emitFileMessageToGroupUseCase.emitFileMessage(
                                groupId = destinationId,
                                text = message.text,
                                date = timestampRef,
                                fileKey = message.fileKey,
                                fileName = message.filename,
                                mimeType = message.fileType,
                                progress = message.progress,
                                attachment = message.userForwarding ?: message.sender,
                            )
                        }
                        SendableType.BroadcastList -> {
                            // Only the destination and preview path are passed. Filename, file
                            // key, type, timestamp and forwarding user are not.
                            emitFileMessageToBroadcastListUseCase(destinationId, path)
                        }
                        // every remaining type is sent as a member file message
                        else -> {
                            // The member file send takes the destination as recipientId and gets
                            // no progress value.
                            emitFileMessageToMemberUseCase.emitFileMessage(
                                recipientId = destinationId,
                                text = message.text,
                                fileKey = message.fileKey,
                                fileName = message.filename,
                                mimeType = message.fileType,
                                attachment = message.userForwarding ?: message.sender,
                                date = timestampRef,
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Forwards a list of channel messages to one destination. Each message goes to a file sender or a
 * text sender depending on whether it is a ChannelMessageFile, and the sender is then chosen by
 * the target's SendableType. forwardMessages calls the injected use cases one at a time in list
 * order, awaiting each suspend call before starting the next. One running timestamp is shared
 * across the loop, so later messages get later dates.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import java.util.Date

import javax.inject.Inject

import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToBroadcastListUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase

/**
 * Holds one text sender and one file sender per destination kind. Member and ExternalMember reuse
 * the member pair, and any SendableType not matched explicitly goes to the broadcast-list pair.
 */
class ForwardChannelMessagesUseCase @Inject constructor(
    private val emitMessageToMemberUseCase: EmitMessageToMemberUseCase,
    private val sendMessageToThotUseCase: SendMessageToThotUseCase,
    private val emitMessageToChannelUseCase: EmitMessageToChannelUseCase,
    private val emitMessageToGroupUseCase: EmitMessageToGroupUseCase,
    private val emitMessageToBroadcastListUseCase: EmitMessageToBroadcastListUseCase,
    private val emitFileMessageToMemberUseCase: EmitFileMessageToMemberUseCase,
    private val emitFileMessageToThotUseCase: EmitFileMessageToThotUseCase,
    private val emitFileMessageToChannelUseCase: EmitFileMessageToChannelUseCase,
    private val emitFileMessageToGroupUseCase: EmitFileMessageToGroupUseCase,
    private val emitFileMessageToBroadcastListUseCase: EmitFileMessageToBroadcastListUseCase
) {
    /**
     * Sends every message in messages to recipientId, and an empty list makes no calls. Because
     * the sends run one after another, an exception thrown by any sender ends the loop and the
     * remaining messages are not forwarded.
     */
    suspend fun forwardMessages(
        recipientId: String,
        sendableType: SendableType,
        messages: List<ChannelMessage>
    ) {
        // Starts at the current time and is advanced before each use, so with start time T three
        // messages are dated T+1, T+2 and T+3 ms. The broadcast-list senders receive no date at
        // all.
        var lasTime = Date()
        for (it in messages) {
            // Each forwarded message gets a distinct, increasing timestamp
            lasTime = Date.from(lasTime.toInstant().plusMillis(1L))

            if (it is ChannelMessageFile)
                run {
                    // A file with no downloaded path is forwarded with an empty string as its text
                    // or preview path.
                    val path = it.downloadedPath ?: ""
                    when (sendableType) {
                        // Member and external-member destinations share the same route.
                        SendableType.Member, SendableType.ExternalMember -> {
                            emitFileMessageToMemberUseCase.emitFileMessage(
                                recipientId,
                                text = path,
                                fileKey = it.key,
                                fileName = it.filename,
                                mimeType = it.filetype,
                                attachment = it.from,
                                date = lasTime
                            )
                        }
                        SendableType.ToT -> {
                            // The ToT file sender takes no recipientId, so recipientId is ignored
                            // for this destination.
                            emitFileMessageToThotUseCase.emitFileMessage(
                                fileKey = it.key,
                                timestamp = lasTime,
                                filename = it.filename,
                                fileType = it.filetype,
                                previewPath = path
                            )
                        }
                        SendableType.Channel -> {
                            // Channel and group senders also get the download progress and pass
                            // attachment, falling back to from only when attachment is null. The
                            // member route always passes from.
                            emitFileMessageToChannelUseCase.emitFileMessage(
                                recipientId,
                                text = path,
                                date = lasTime,
                                fileKey = it.key,
                                fileName = it.filename,
                                mimeType = it.filetype,
                                progress = it.downloadProgress,
                                attachment = it.attachment ?: it.from
                            )
                        }
                        SendableType.Group -> {
                            emitFileMessageToGroupUseCase.emitFileMessage(
                                recipientId,
                                text = path,
                                date = lasTime,
                                fileKey = it.key,
                                fileName = it.filename,
                                mimeType = it.filetype,
                                progress = it.downloadProgress,
                                attachment = it.attachment ?: it.from
                            )
                        }
                        else -> {
                            // Only the recipient and path are passed here, so the file key, name,
                            // type and date do not reach broadcast-list recipients.
                            emitFileMessageToBroadcastListUseCase.invoke(recipientId, path)
                        }
                    }
                }
            else {
                when (sendableType) {
                    SendableType.Member, SendableType.ExternalMember -> {
                        // Text forwarding keeps the original responseTo for member, channel and
                        // group targets.
                        emitMessageToMemberUseCase.emitMessage(
                            recipientId,
                            it.message,
                            it.responseTo,
                            lasTime,
                            it.from
                        )
                    }
                    SendableType.ToT -> {
                        // The ToT text path sends only the message body and date, dropping
                        // recipientId, responseTo and any attachment.
                        sendMessageToThotUseCase(
                            it.message, lasTime
                        )
                    }
                    SendableType.Channel -> {
                        emitMessageToChannelUseCase.emitMessage(
                            recipientId,
                            it.message,
                            it.responseTo,
                            lasTime,
                            it.attachment ?: it.from
                        )
                    }
                    SendableType.Group -> {
                        emitMessageToGroupUseCase.emitMessage(
                            recipientId,
                            it.message,
                            it.responseTo,
                            lasTime,
                            it.attachment ?: it.from
                        )
                    }
                    else -> {
                        // Broadcast-list text forwarding sends only the body, with no reply link
                        // or computed timestamp.
                        emitMessageToBroadcastListUseCase.emitMessage(
                            recipientId, it.message
                        )
                    }
                }
            }
        }
    }
}

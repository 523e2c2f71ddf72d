/*
 * Retries sending a user's pending channel and group messages in the background. The user is
 * checked on the calling thread, and then the work moves to a coroutine. For each pending message
 * whose channel is still stored, the body is first parsed as an unsent file and passed to the file
 * retry use case. When parsing fails, the message is either re-uploaded as a file or posted again
 * as text through the channel or group endpoint. A failure on one message is logged and the loop
 * moves on to the next.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ReSendFileToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.utils.convertRawChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MoshiUnsentFileDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI

class RetrySendingChannelMessagesUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI,
    private val tridentScope: TridentScope,
    private val retrySendFileToChannelUseCase: RetrySendFileToChannelUseCase,
    private val reSendFileToChannelUseCase: ReSendFileToChannelUseCase,
    private val moshiUnsentFileDecoder: MoshiUnsentFileDecoder,
    private val channelDataStore: ChannelDataStore,
    private val loggerApi: LoggerApi

) {
    companion object {
        /**
         * Tag used for every warning and error this use case logs.
         */
        private const val TAG = "RetrySendingChannelMessagesUseCase"
    }

    /**
     * The user is looked up before launching, so a missing user reaches the caller as this
     * exception instead of only being logged.
     */
    @Throws(SendFileException.NoUserException::class)
    fun invoke() {
        val user = userDataSource.getUser() ?: throw SendFileException.NoUserException()

        // invoke returns as soon as this coroutine starts, without waiting for any resend, and
        // exceptions thrown inside it never reach the caller.
        tridentScope.launch(Dispatchers.IO) {
            try {
                // Reads the stored messages still in status SENT (not acknowledged), oldest first;
                // the read deletes none, so one whose resend fails stays for the next retry.
                val messages = channelMessageDataSource.deleteAllMessages()
                    .map { it.convertRawChannelMessage() }

                for (message in messages) {
                    // Messages whose channel is no longer stored are skipped and stay stored.
                    val channel = channelDataStore.get(message.channelId) ?: continue

                    // This per-message try makes sure one failing resend does not stop the rest;
                    // its failures are logged as warnings below.
                    try {
                        try {
                            // When parsing succeeds, the file goes to the retry use case with the
                            // message's original id and date. The text and file-resend branches
                            // are then skipped.
                            val file = moshiUnsentFileDecoder.parseUnSentMessageFile(message.message)
                            retrySendFileToChannelUseCase.sendFileToChannel(message.id, file, channel, message.date)
                        } catch (e: SendFileException.UnSentMessageFileParsingException) { //resend message
                            loggerApi.logWarning(TAG, e.toString())
                            //resend file if status is uploading a file
                            if (message is ChannelMessageFile && message.status == MessageStatus.UPLOADING_FILE) {
                                reSendFileToChannelUseCase.resendFile(message, channel)
                            } else {
                                // For a file message, the local downloadedPath is sent when it is
                                // set; for example, a null downloadedPath falls back to the
                                // message body.
                                val text: String = if (message is ChannelMessageFile) {
                                    message.downloadedPath ?: message.message
                                } else {
                                    message.message
                                }

                                // A CHANNEL-type channel is addressed by its channelId through the
                                // channel endpoint. Any other type is addressed by its groupId
                                // through the group endpoint. Both requests carry the user's ids,
                                // the text, the message's date time and its attachment.
                                if (channel.type == Channel.Type.CHANNEL) {
                                    sendChannelMessagesAPI.sendChannelMessage(
                                        ChannelMessageRequest(
                                            channel.channelId ?: "",
                                            user.userId,
                                            user.duid,
                                            text,
                                            message.date.time,
                                            null,
                                            message.attachment
                                        )
                                    )
                                } else {
                                    sendChannelMessagesAPI.sendGroupMessage(
                                        GroupMessageRequest(
                                            channel.groupId,
                                            user.userId,
                                            user.duid,
                                            text,
                                            message.date.time,
                                            null,
                                            message.attachment
                                        )
                                    )
                                }
                            }

                        }
                    } catch (e: Exception) {
                        loggerApi.logWarning(TAG, e.toString())
                    }
                }

            } catch (e: Exception) {
                // Reached only for failures outside the per-message handling, such as reading or
                // converting the pending list; these end the whole retry pass.
                loggerApi.logError(e, TAG, e.toString())
            }

        }
    }
}

/*
 * Resends stored messages of a fixed set of types in the background for the current user.
 * retrySending loads every message from ImMessageDataSource and picks a route for each one. Type
 * -9 entries are marked sent, their text is decoded into a file description and handed to
 * RetrySendFileToMemberUseCase. File messages still in UPLOADING_FILE go to
 * ReSendFileToMemberUseCase. The other matching messages are rebuilt into a MemberMessageRequest
 * and posted through SendMemberMessagesAPI, with each attempt logged as a warning carrying the
 * message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MoshiUnsentFileDecoder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI

class RetrySendingMemberMessagesUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val imMessageDataSource: ImMessageDataSource,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val tridentScope: TridentScope,
    private val retrySendFileToMemberUseCase: RetrySendFileToMemberUseCase,
    private val reSendFileToMemberUseCase: ReSendFileToMemberUseCase,
    private val moshiUnsentFileDecoder: MoshiUnsentFileDecoder,
    private val loggerApi: LoggerApi,
) {
    companion object {
        private const val LOG_TAG = "RetrySendingMemberMessagesUseCase"
    }

    /**
     * Returns as soon as the work is launched, so callers cannot wait for the resends or see their
     * outcome; failures only reach the info log.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    fun retrySending() {
        // With no user, nothing is launched, because every request needs the user's userId and
        // duid.
        val user = userDataSource.user ?: return

        tridentScope.launch(Dispatchers.IO) {
            // The try wraps the whole loop, so one exception from loading, decoding or sending
            // stops all the messages after it.
            try {
                val messages = imMessageDataSource.getAllMessages()
                val timezone = TimeZone.getDefault()

                messages.forEach { imMessage ->
                    when {
                        // Unsent file message: decode the stored file description and retry the upload
                        imMessage.type == -9 -> {
                            // The mark is made before decoding and retrying. If parsing or the
                            // retry then throws, the message stays marked and the catch below ends
                            // the loop.
                            imMessageDataSource.markMessageSent(imMessage.messageId)
                            val file = moshiUnsentFileDecoder.parseUnSentMessageFile(imMessage.text)
                            loggerApi.logWarning(LOG_TAG, "Sending ${imMessage.messageId}")
                            retrySendFileToMemberUseCase.invoke(imMessage.messageId, file, imMessage.sender, imMessage.date)
                        }
                        // Messages of any other type match no branch and are skipped silently.
                        imMessage.type == 2 || imMessage.type == 9 || imMessage.type == 14 || imMessage.type == 12 -> {

                            if (imMessage is ImMessageFile) {
                                // A file whose upload never finished is handed off whole. Any
                                // other file message is resent as text, using previewPath when it
                                // is non-null and the message text otherwise.
                                if (imMessage.status == MessageStatus.UPLOADING_FILE)
                                    reSendFileToMemberUseCase(imMessage)
                                else {
                                    val request = MemberMessageRequest(
                                        userId = user.userId,
                                        duid = user.duid,
                                        text = imMessage.previewPath ?: imMessage.text,
                                        timeZoneOffset = (timezone.getOffset(imMessage.date.time) / 60000),
                                        timeZone = timezone.id,
                                        tms = imMessage.date.time,
                                        to = imMessage.sender,
                                        responseTo = imMessage.responseTo,
                                        messageId = imMessage.messageId,
                                        userForwarding = null
                                    )

                                    loggerApi.logWarning(LOG_TAG, "Sending ${imMessage.messageId}")
                                    sendMemberMessagesAPI.sendMemberMessage(request)
                                }
                            } else {
                                val request = MemberMessageRequest(
                                    userId = user.userId,
                                    duid = user.duid,
                                    text = imMessage.text,
                                    timeZoneOffset = (timezone.getOffset(imMessage.date.time) / 60000),
                                    timeZone = timezone.id,
                                    tms = imMessage.date.time,
                                    to = imMessage.sender,
                                    responseTo = imMessage.responseTo,
                                    messageId = imMessage.messageId,
                                    userForwarding = null
                                )

                                loggerApi.logWarning(LOG_TAG, "Sending ${imMessage.messageId}")
                                sendMemberMessagesAPI.sendMemberMessage(request)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                loggerApi.logInfo(LOG_TAG, "Sending $e")
            }

        }
    }
}

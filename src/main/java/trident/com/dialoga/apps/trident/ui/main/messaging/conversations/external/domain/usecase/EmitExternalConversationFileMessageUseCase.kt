/*
 * Sends a file message into an external conversation through the messages API and then stores a
 * local copy of it. The current user and the stored conversation are looked up first, and the send
 * request combines their identifiers with the device time zone and the caller's file details. The
 * local save runs only after sendFileMessage returns, so an exception from the API call propagates
 * and skips the save.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationFileMessageRequest

class EmitExternalConversationFileMessageUseCase @Inject constructor(
    private val localContactDataSource: LocalContactDataSource,
    private val conversationDataStore: ExternalConversationDataStore,
    private val messagesApi: ExternalConversationMessagesAPI,
    private val userDataSource: UserDataSource
) {

    suspend operator fun invoke(request: Request) {
        // Returns silently when there is no user or no stored conversation, so neither the server
        // call nor the local save happens.
        val user = userDataSource.getUser() ?: return
        val conversation = conversationDataStore.findConversation(request.convId) ?: return

        // getOffset returns milliseconds and includes daylight saving at that instant: for
        // example, 7,200,000 ms divided by 60000 gives 120, and integer division drops any
        // leftover seconds.
        val timeZone = TimeZone.getDefault()
        // Offset from UTC in minutes at the moment of sending
        val timezoneOffset = timeZone.getOffset(request.now.time) / 60000
        messagesApi.sendFileMessage(
            SendExternalConversationFileMessageRequest(
                user.userId,
                user.duid,
                conversation.bot,
                conversation.tel,
                conversation.convId,
                timezoneOffset,
                timeZone.id,
                request.now.time,
                request.fileType,
                request.remoteURL,
                request.mimeType,
                request.filename
            )
        )

        // The stored copy uses the caller's messageId and fileTimestamp rather than request.now,
        // so its id and date can differ from the values sent to the server.
        val chat = ExternalConversationMessage(
            request.messageId,
            "whatsapp_out",
            Date(request.fileTimestamp),
            request.convId,
            request.fileType
        ).apply {
            // The constructor takes no file fields, so url, mimeType and filename are set
            // afterwards inside apply.
            url = request.remoteURL
            mimeType = request.mimeType
            filename = request.filename
        }

        conversationDataStore.saveMessage(chat)
    }

    /**
     * now is the send instant reported to the server, while fileTimestamp, in epoch milliseconds,
     * becomes the saved message's date.
     */
    data class Request(
        val convId: String,
        val messageId: String,
        val fileType: String,
        val now: Date,
        val mimeType: String,
        val filename: String,
        val remoteURL: String,
        val fileTimestamp: Long
    )

}

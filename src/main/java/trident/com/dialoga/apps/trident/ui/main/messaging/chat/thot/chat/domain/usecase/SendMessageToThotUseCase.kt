/*
 * Stores a user's chat text locally and forwards it to the Thot messages API. invoke needs a
 * stored user and valid text. It builds a RemoteThotMessage from the given date, the device time
 * zone and the language held by ThotLanguageDataSource. It saves a JSON-wrapped ImMessage copy
 * before the network call, and both carry the id that generateMessageId derives from the same
 * date.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotMessage

class SendMessageToThotUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val isValidTextToSendUseCase: IsValidTextToSendUseCase,
    private val imMessageDataSource: ImMessageDataSource,
    private val thotMessagesAPI: ThotMessagesAPI,
    private val thotLanguageDataSource: ThotLanguageDataSource,
    private val generateMessageId: GenerateMessageId
){
    suspend operator fun invoke(text: String, date: Date){
        // A missing user aborts with an exception before any id is generated or anything is
        // stored.
        val currentUser = userDataSource.getUser() ?: throw Exception("Missing user info")
        // Rejected text throws from the else branch, so nothing is saved or sent.
        val remoteThotMessage = if (IsValidTextToSendUseCase(text)){
            val messageId = generateMessageId.generate(date)
            val currentTimeZone = TimeZone.getDefault()
            val obtainedLanguage = thotLanguageDataSource.getLanguage()
            // getOffset returns milliseconds and includes daylight saving at that instant;
            // dividing by 60000 gives minutes, e.g. UTC+2 is 7200000 ms, giving 120.
            val item = RemoteThotMessage(
                // UTC offset in minutes
                timeZoneOffset = (currentTimeZone.getOffset(date.time)/60000),
                tms = date.time,
                userId = currentUser.userId,
                duid = currentUser.duid,
                text = text,
                timeZone = currentTimeZone.id,
                lang = obtainedLanguage,
                messageId = messageId,
            )
            // The stored text is a JSON object, e.g. hi becomes {"text":"hi"}; if put throws, the
            // object stays empty and {} is stored.
            val message = JSONObject().apply {
                try {
                    put("text", text)
                } catch (_: JSONException) { }
            }.toString()
            val imMessage = ImMessage(
                messageId = messageId,
                text = message,
                type = 2,
                date = date,
                sender = "remote",
                status = MessageStatus.SENT
            )
            // Saved before sendMessage, so the local copy marked SENT exists even if the API call
            // then throws.
            imMessageDataSource.saveMessage(imMessage)
            item
        }
        else{
            throw Exception("Invalid text to send")
        }
        thotMessagesAPI.sendMessage(remoteThotMessage)
    }
}

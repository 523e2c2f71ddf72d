/*
 * Sends note changes for an IM conversation over the socket as imMessage events. saveNote and
 * deleteNote build the same envelope from the current user, device type 1, the default time zone
 * and a timestamp, with action 200. They then set text to "/whatsapp " followed by a JSON command
 * holding add_note or delete_note and the conversation's bot, tel and convId. When there is no
 * user, nothing is sent.
 */
package trident.com.dialoga.apps.trident.mezu.im

import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.im.IMConversationId
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import java.util.Date
import java.util.TimeZone

class MezuIMNotesAPI @Inject constructor(
    private val userDataSource: UserDataSource,
    private val socketMezuPresenceController: SocketMezuPresenceController
): IMNotesAPI {
    override fun saveNote(
        conversationId: IMConversationId, note: String
    ) {
        userDataSource.getUser()?.also { me ->
            val timezone = TimeZone.getDefault()
            val messageObject = JSONObject().apply {
                put("userId", me.userId)
                put("duid", me.duid)
                put("deviceType", 1)
                // getOffset returns milliseconds for this instant with daylight saving included,
                // so UTC+05:30 gives 19,800,000 / 60000 = 330 minutes.
                put("timeZoneOffset", timezone.getOffset(Date().time) / 60000)
                put("timeZone", timezone.id)
                // A fresh Date is read here, so tms can differ by a few milliseconds from the
                // instant used for the offset.
                put("tms", Date().time)
                put("action", 200)
            }
            try {
                val textContent = JSONObject().apply {
                    put("type", "add_note")
                    put("userId", me.userId)
                    put("bot", conversationId.bot)
                    put("tel", conversationId.tel)
                    put("convId", conversationId.convId)
                    put("text", note)
                }
                // The inner command is embedded as its string form after the prefix, not as a
                // nested JSON object.
                messageObject.put("text", "/whatsapp $textContent")
            } catch (e: JSONException) {
                // On a JSON error the method returns before emitting, so no partial message
                // reaches the socket.
                return
            }
            socketMezuPresenceController.emitIfConnected(messageObject, "imMessage")
        }
    }

    /**
     * Builds the same envelope as saveNote, but the delete command carries no text field.
     */
    override fun deleteNote(conversationId: IMConversationId) {
        userDataSource.getUser()?.also { me ->
            val timezone = TimeZone.getDefault()
            val message = JSONObject().apply {
                put("userId", me.userId)
                put("duid", me.duid)
                put("deviceType", 1)
                put("timeZoneOffset", timezone.getOffset(Date().time) / 60000)
                put("timeZone", timezone.id)
                put("tms", Date().time)
                put("action", 200)
            }
            try {
                val textContent = JSONObject().apply {
                    put("type", "delete_note")
                    put("userId", me.userId)
                    put("bot", conversationId.bot)
                    put("tel", conversationId.tel)
                    put("convId", conversationId.convId)
                }
                message.put("text", "/whatsapp $textContent")
            } catch (e: JSONException) {
                return
            }
            socketMezuPresenceController.emitIfConnected(message, "imMessage")
        }
    }
}

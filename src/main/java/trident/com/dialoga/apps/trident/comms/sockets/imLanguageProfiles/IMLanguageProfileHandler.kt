/*
 * Listens to socket events as a MezuNotifier and reacts only to JSON calls of type
 * imLanguageProfileChangedACK, storing the languages they carry. Such a call is turned back into
 * text and parsed by a lazily built Moshi adapter, which walks the response, text,
 * imLanguageProfile and languages layers through the nested adapters. The incoming and outgoing
 * languages are then written to ImLanguageProfileDataSource, followed by the login language when
 * one is present. Every other callback has an empty body.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

class IMLanguageProfileHandler @Inject constructor(private val moshi: Moshi,private val imLanguageProfileDataSource: ImLanguageProfileDataSource) : MezuNotifier {

    /**
     * Built on first use, so the adapter lookup waits until the first ACK arrives; Kotlin's
     * default lazy is synchronized, so concurrent callers share one instance.
     */
    private val responseAdapter by lazy(::createResponseAdapter)

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onConnectionLost() {
    }

    override fun onRetry() {
    }

    override fun onStart2() {
    }

    override fun onEnd() {
    }

    override fun onSocketPayload(response: JSONObject) {
    }

    override fun onRangeChanged(start: Int, count: Int) {
    }

    override fun onRangeRemoved(start: Int, count: Int) {
    }

    override fun onReset() {
    }

    @Throws(IOException::class, JSONException::class)
    override fun onJsonCall(response: JSONObject) {
        // getString throws JSONException when the message has no type key, and the declared
        // exception propagates to the caller.
        val type = response.getString("type")
        when (type) {
            changedAckType -> {
                // The full message, including its type key, goes to the adapter; the response
                // adapter skips type as an unknown name and reads only text.
                val payload = response.toString()

                val kotlinResponse =
                    responseAdapter.fromJson(payload)
                // For example, languages of {incoming: es, outgoing: en} stores es and en and,
                // with no loginLanguage, leaves the stored login language untouched rather than
                // clearing it.
                if (kotlinResponse != null) {
                    val languages = kotlinResponse.text.imLanguageProfile.languages
                    val incoming = languages.incoming
                    val outgoing = languages.outgoing
                    val loginLanguage = languages.loginLanguage
                    imLanguageProfileDataSource.setIncomingLanguage(incoming)

                    imLanguageProfileDataSource.setOutgoingLanguage(outgoing)
                    loginLanguage?.let { imLanguageProfileDataSource.setLoginLanguage(it) }
                }
            }
        }
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonRead(response: JSONObject) {
    }

    override suspend fun onJsonConfig(response: JSONObject) {
    }

    override fun onJsonAction(json: JSONObject) {
    }

    override suspend fun onJsonCommand(json: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(
      conversationId: String,
      message: ExternalConversationMessage
    ) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }


    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onTextEvent(type: String, text: String) {}

    /**
     * Looks up the adapter for the top-level ACK response, which then resolves the nested layers
     * through the same Moshi instance.
     */
    private fun createResponseAdapter() = moshi.adapter(IMLanguageProfileChangedACKResponse::class.java)

    companion object {
        // Value of the type field that selects the language-profile ACK branch in onJsonCall.
        private const val changedAckType = "imLanguageProfileChangedACK"
    }

}

/*
 * Receives socket callbacks as a MezuNotifier and handles each one in one of three ways: it
 * forwards the callback unchanged to the static MezuEventDispatcher, handles it itself, or ignores
 * it through an empty body. Only onJsonCall does its own work. For three widget message types, it
 * starts a coroutine on tridentScope with the IO dispatcher. In that coroutine,
 * handleChatMessageJson maps the JSON with Gson into an OnWidgetChatMessageEvent and hands the
 * chat id and message to WidgetRepository.sendMessage. A failure while reading the type is logged
 * through LoggerApi under logTag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.google.gson.Gson
import dispatch.MezuEventDispatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.external.widget.OnWidgetChatMessageEvent
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Injected collaborators: widgetRepository receives parsed widget chat messages, tridentScope runs
 * that work off the caller's thread, and loggerApi records failures from reading the type.
 */
class WidgetChatMessageHandler @Inject constructor(
    private val widgetRepository: WidgetRepository,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) : MezuNotifier {

    /**
     * Empty overrides like this one satisfy the MezuNotifier contract while the event is ignored
     * here, so nothing reaches MezuEventDispatcher for them.
     */
    override fun onStart2() {
    }

    override fun onEnd() {
    }

    override fun onRetry() {
    }

    override fun onReset() {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override fun onConnectionLost() {
    }

    /**
     * Forwarding overrides pass the argument straight to MezuEventDispatcher on the calling
     * thread, with no checks or changes.
     */
    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onTextEvent(
        text: String,
        extra: String
    ) {
        // Only text is forwarded; extra is dropped at this point.
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onKeyValue(
        key: String,
        value: String
    ) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }

    /**
     * Suspending but empty, so it returns without suspending.
     */
    override suspend fun onJsonSuspendEvent(json: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    override fun onJsonCall(response: JSONObject) {
        try {
            // getString throws JSONException when the "type" key is absent; that exception lands
            // in the catch below and is logged instead of reaching the caller.
            val type = response.getString("type")
            // The three type strings share one branch, and there is no else, so any other type
            // value leaves the response untouched.
            when(type) {
                "widgetCallMessage",
                "widgetVideoMessage",
                "widgetChatMessage" -> {
                    // launch returns at once, so onJsonCall does not wait for the repository, and
                    // an exception thrown inside handleChatMessageJson is not caught by this try
                    // but goes to tridentScope's own handling.
                    tridentScope.launch(Dispatchers.IO) {
                        handleChatMessageJson(response)
                    }
                }
            }
        } catch (exception: Exception) {
            // Logs only the exception's string form, not the response itself.
            loggerApi.logWarning(logTag, exception.toString())
        }
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override suspend fun onJsonCommand(json: JSONObject) {
    }

    override suspend fun onJsonConfig(json: JSONObject) {
    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.onSocketPayload(json)
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    /**
     * Re-serializes the org.json object to a string so Gson can map it onto
     * OnWidgetChatMessageEvent; a new Gson instance is built on each call.
     */
    private suspend fun handleChatMessageJson(json: JSONObject) {
        val messageEvent: OnWidgetChatMessageEvent =
            Gson().fromJson(json.toString(), OnWidgetChatMessageEvent::class.java)
        val chatId = messageEvent.resolveChatId()
        val message = messageEvent.toChatMessage()
        // Suspends until the repository call finishes, running on the IO dispatcher chosen in
        // onJsonCall.
        widgetRepository.sendMessage(chatId, message)
    }

    companion object {
        /**
         * Tag attached to each warning that onJsonCall logs.
         */
        private const val logTag = "WidgetChatMessageHandler"
    }

}

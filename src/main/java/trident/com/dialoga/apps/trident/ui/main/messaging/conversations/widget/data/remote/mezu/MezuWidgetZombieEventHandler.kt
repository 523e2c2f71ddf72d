/*
 * Listens on the MezuNotifier callbacks but acts on only one: a JSON call whose type is
 * "widgetZombie". That call is re-read through the Moshi zombie parser inside a coroutine on
 * tridentScope using Dispatchers.IO. The parsed chat id is then handed to
 * MarkWidgetAsZombieUseCase. Every other callback has an empty body, so this handler can be
 * registered next to other notifiers without doing anything else.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import trident.com.dialoga.apps.trident.pojos.ImMessage
import org.json.JSONArray
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.MarkWidgetAsZombieUseCase

/**
 * All dependencies come from injection, and the handler keeps no state of its own between calls.
 */
class MezuWidgetZombieEventHandler @Inject constructor(
    private val zombieEventParser: MoshiWidgetZombieEventParser,
    private val tridentScope: TridentScope,
    private val logger: LoggerApi,
    private val markAsZombieUseCase: MarkWidgetAsZombieUseCase
) : MezuNotifier {

    companion object {
        /**
         * Tag passed to the logger for warnings raised in onJsonCall.
         */
        private const val TAG = "MezuWidgetZombieEventHandler"
    }

    /**
     * The two suspend external-message callbacks are left empty because this handler ignores them.
     */
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override suspend fun onJsonCommand(response: JSONObject) {
    }

    override suspend fun onJsonConfig(response: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(response: JSONObject) {
    }

    override fun onEnd() {
    }

    /**
     * Returns at once after the check, because the parsing and the use case call run later in the
     * launched coroutine.
     */
    override fun onJsonCall(response: JSONObject) {
        try {
            // getString throws when "type" is missing, and the catch below logs that as a warning.
            // Any type other than "widgetZombie" is dropped silently.
            if (response.getString("type") == "widgetZombie") {
                // The try block covers only the check and this launch call. Exceptions thrown
                // later inside the coroutine, from parsing or marking, are not caught here.
                tridentScope.launch(Dispatchers.IO) {

                    // The JSONObject is serialized back to a string so the Moshi adapter can read
                    // the whole message into WidgetZombieEvent.
                    val zombieResponse = zombieEventParser
                        .parseZombieEvent(response.toString())

                    // The chat id is read from the nested text object of the parsed event.
                    markAsZombieUseCase.markAsZombie(zombieResponse.text.chatId)
                }
            }
        } catch (exception: Exception) {
            // Only exception.toString() is logged, so the stack trace is not kept.
            logger.logWarning(TAG, exception.toString())
        }
    }



    /**
     * Notification, presence, status, sync, tick and typing events reach this handler but are
     * ignored.
     */
    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    /**
     * Lifecycle and connection callbacks such as reset, start, lost connection and retry do
     * nothing here.
     */
    override fun onReset() {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onStart2() {
    }

    override fun onConnectionLost() {
    }

    override fun onRetry() {
    }

    override fun onRangeChanged(start: Int, count: Int) {
    }

    override fun onRangeRemoved(start: Int, count: Int) {
    }
    /**
     * The remaining one-line overrides exist only to satisfy MezuNotifier and have empty bodies.
     */
    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}

/*
 * Receives notifier callbacks and acts on just one: `onJsonCall` keeps frames whose "type" is
 * plaintextResponseAssistant and launches `handleResponse` in `tridentScope` on the IO dispatcher.
 * `handleResponse` parses the frame once to read its `responseType`. It then parses the same JSON
 * again with a parser chosen by that type, wraps the text and timestamp in a `ThotAssistMessage`
 * marked as LLM origin, and passes it to one of four receive use cases. Blank texts and thrown
 * exceptions are logged rather than delivered. Every other notifier callback is empty, and the
 * class holds no mutable state between frames.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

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
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistExternalConversationMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistMemberMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ReceivedThotAssistWidgetMessageUseCase

/**
 * Handles plaintextResponseAssistant events and routes them to the widget,
 * Thot Assist, member chat or external conversation use cases.
 */
class PlaintextResponseAssistantEventHandler @Inject constructor(
    private val moshiThotAssistEventParser:                    MoshiThotAssistEventParser,
    private val receivedThotAssistMessageUseCase: ReceivedThotAssistMessageUseCase,
    private val receivedThotAssistMemberMessageUseCase: ReceivedThotAssistMemberMessageUseCase,
    private val receivedThotAssistExternalConversationMessageUseCase: ReceivedThotAssistExternalConversationMessageUseCase,
    private val receivedThotAssistWidgetMessageUseCase: ReceivedThotAssistWidgetMessageUseCase,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) : MezuNotifier {

    companion object {
        /**
         * Tag passed to every `logWarning` and `logError` call this handler makes.
         */
        private const val TAG = "PlaintextResponseAssistantEventHandler"
    }

    /**
     * Each frame is serialized with `toString` and parsed twice: first generically to read
     * `responseType`, then by the type-specific parser. Matching is exact and case-sensitive. A
     * value outside the four branches, such as "Chat" or "sms", takes no branch, so the frame is
     * dropped without any log line.
     */
    private suspend fun handleResponse(response: JSONObject) {
        try {
            when (moshiThotAssistEventParser.parseEvent(response.toString()).responseType) {
                "widget" -> {
                    // The whole payload is parsed again, this time into the widget shape that
                    // carries `chatId`, `text` and `tms`.
                    val widget = moshiThotAssistEventParser.parseWidget(response.toString())
                    // `isNotBlank` also rejects whitespace-only text, so a widget whose text is "
                    // " is logged as empty instead of being shown.
                    if(widget.text.isNotBlank()) {
                        // Each branch builds the message the same way. The text and `tms` are
                        // copied through, and the origin is fixed to LLM whatever route the frame
                        // takes.
                        val msg = ThotAssistMessage(
                            text = widget.text,
                            timestamp = widget.tms,
                            origin = ThotAssistMessageType.LLM
                        )

                        // The widget's `chatId` becomes the key that selects which widget receives
                        // the message.
                        val widgetId = widget.chatId
                        receivedThotAssistWidgetMessageUseCase.receive(widgetId = widgetId, message = msg)
                    } else {
                        // The same warning text is used in all four branches, so the log does not
                        // show which response type was empty.
                        loggerApi.logWarning(TAG, "Empty text")
                    }
                }

                "call" -> {
                    // Call responses carry no target id. The message goes straight to the general
                    // Thot Assist use case.
                    val thotAssistChat = moshiThotAssistEventParser.parseCall(response.toString())
                    if(thotAssistChat.text.isNotBlank()) {
                        val msg = ThotAssistMessage(
                            text = thotAssistChat.text,
                            timestamp = thotAssistChat.tms,
                            origin = ThotAssistMessageType.LLM
                        )
                        // No recipient argument is passed, unlike the widget, member and external
                        // branches.
                        receivedThotAssistMessageUseCase.receive(message = msg)
                    } else {
                        loggerApi.logWarning(TAG, "Empty text")
                    }
                }

                "chat" -> {
                    // Member chat payloads are parsed into a shape whose `chatTo` field names the
                    // recipient.
                    val memberChat = moshiThotAssistEventParser.parseMember(response.toString())
                    if(memberChat.text.isNotBlank()) {
                        val msg = ThotAssistMessage(
                            text = memberChat.text,
                            timestamp = memberChat.tms,
                            origin = ThotAssistMessageType.LLM
                        )
                        // `chatTo` is handed to the use case as `to`, which decides which member
                        // conversation gets the message.
                        val memberId = memberChat.chatTo
                        receivedThotAssistMemberMessageUseCase.receive(to = memberId, message = msg)
                    } else {
                        loggerApi.logWarning(TAG, "Empty text")
                    }
                }
                "whatsapp" -> {
                    // The "whatsapp" response type is routed to the external conversation use
                    // case. Its payload carries `convId` to pick the conversation.
                    val externalConversationChat = moshiThotAssistEventParser.parseExternalConversation(response.toString())
                    if(externalConversationChat.text.isNotBlank()) {
                        val msg = ThotAssistMessage(
                            text = externalConversationChat.text,
                            timestamp = externalConversationChat.tms,
                            origin = ThotAssistMessageType.LLM
                        )
                        // `convId` is passed unchanged as `conversationId`. The handler itself
                        // does not check it for emptiness.
                        val convId = externalConversationChat.convId
                        receivedThotAssistExternalConversationMessageUseCase.receive(conversationId = convId, message = msg)
                    } else {
                        loggerApi.logWarning(TAG, "Empty text")
                    }

                }
            }
        } catch (e: Exception) {
            // Parser failures and anything thrown by a use case's `receive` both end here. The
            // frame is then lost, and the coroutine finishes normally. When the exception has no
            // message, the fixed fallback text is logged instead.
            loggerApi.logError(e, TAG, e.message ?: "Error parsing plaintextResponseAssistant")
        }
    }

    /**
     * Every IM message payload arrives here. Only frames whose "type" is
     * plaintextResponseAssistant are handled. All others are ignored, so this notifier can sit
     * alongside others on the same stream.
     */
    override fun onJsonCall(response: JSONObject) {
        // Compared by string equality against the frame's "type" value, so only this exact
        // spelling and case is accepted.
        val callAssistantsEventType = "plaintextResponseAssistant"
        // getString throws when the "type" key is absent. That happens here, before the coroutine
        // starts and outside the catch in handleResponse, so the exception reaches whoever called
        // onJsonCall.
        if (response.getString("type") == callAssistantsEventType) {
            // Parsing and delivery run on Dispatchers.IO in a separate coroutine per frame, so
            // onJsonCall returns at once. Because each frame gets its own coroutine, two frames
            // are not guaranteed to be delivered in arrival order.
            tridentScope.launch(Dispatchers.IO) { handleResponse(response) }
        }
    }

    // ── No-op members ─────────────────────────────────────────────────────
    override fun onReset()                                 {}
    override fun onEnd()                                   {}
    /**
     * Like every member below, this accepts its arguments and does nothing. Implementing them
     * satisfies `MezuNotifier`, while `onJsonCall` stays the only route into this handler.
     */
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}
    override fun onJsonStatus(response: JSONObject)        {}
    override fun onJsonNotification(response: JSONObject)  {}
    override fun onConnectionLost()                        {}
    override fun onRetry()                                 {}
    override fun onStart2()                                {}
    override fun onJsonPresence(response: JSONObject)      {}
    override fun onJsonTyping(response: JSONObject)        {}
    override fun onJsonSync(response: JSONObject)          {}
    override fun onJsonTick(response: JSONObject)          {}
    override fun onJsonAction(response: JSONObject)        {}
    override fun onJsonWrite(response: JSONObject)         {}
    override fun onChannelMessage(channelMessage: ChannelMessage) {}
    override fun onJsonUpdate(response: JSONObject)        {}
    override fun onGenderDetected(event: DetectedGenderEvent)  {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
    /**
     * The suspend callbacks are empty too. They return at once and never suspend.
     */
    override suspend fun onJsonCommand(r: JSONObject)                          {}
    override suspend fun onJsonConfig(r: JSONObject)                           {}
    override suspend fun onJsonSuspendEvent(r: JSONObject)                           {}
    override suspend fun onScheduledExternalMessage(msg: ExternalConversationScheduledMessage) {}
    /**
     * External conversation messages arriving on this callback are ignored. Replies for external
     * conversations reach their use case only via the "whatsapp" branch of `handleResponse`.
     */
    override suspend fun onExternalConversationMessage(convId: String, msg: ExternalConversationMessage) {}
    override fun onRangeChanged(promptIndex: Int, messageId: Int)  {}
    override fun onRangeRemoved(promptIndex: Int, messageId: Int)  {}
    override fun onKeyValue(key: String, value: String)    {}
    override fun onJsonArray(json: JSONArray)              {}
    override fun onImMessageUpdate(message: ImMessage)     {}
    override fun onImMessages(messages: List<ImMessage>)   {}
    /**
     * Individual IM messages are not inspected here. Only raw JSON frames seen by `onJsonCall` are
     * checked for the plaintextResponseAssistant type.
     */
    override fun onImMessage(message: ImMessage)           {}
    override fun onImMessageSent(message: ImMessage)       {}
    override fun onJsonSubscribe(json: JSONObject)         {}
    override fun onJsonMute(json: JSONObject)              {}
    override fun onJsonPing(json: JSONObject)              {}
    override fun onJsonRead(json: JSONObject)              {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onSocketPayload(payload: JSONObject)      {}
    /**
     * A plaintextResponseAssistant event delivered as a type and text pair through this callback
     * is ignored. Only the JSON form received by `onJsonCall` is handled.
     */
    override fun onTextEvent(type: String, text: String)   {}
}

/*
 * Turns "translationOwnWidgetMessage" socket calls into translation updates for the widget.
 * onJsonCall picks out that type and starts a coroutine on the injected scope. handleResponse
 * parses the JSON and passes the translation fields to ReceivedOwnWidgetMessageTranslationUseCase.
 * Some other callbacks pass their arguments straight to MezuEventDispatcher. The rest have empty
 * bodies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import dispatch.MezuEventDispatcher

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
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ReceivedOwnWidgetMessageTranslationUseCase

/**
 * Its collaborators are injected. The scope runs the parse and the use-case call, so that work
 * happens away from the thread that delivers the callback.
 */
class TranslationOwnWidgetMessageEventHandler @Inject constructor(
	private val moshiParser: MoshiTranslationOwnWidgetMessageParser,
	private val useCase: ReceivedOwnWidgetMessageTranslationUseCase,
	private val scope: TridentScope,
	private val logger: LoggerApi
) : MezuNotifier {

	companion object {
		private const val TAG = "TranslationOwnWidgetMessageEventHandler"
	}

	/**
	 * Failures end here. A parse error, a missing field or an exception from the use case is
	 * logged as a warning and not rethrown, so it does not propagate out of the launched
	 * coroutine.
	 */
	private suspend fun handleResponse(response: JSONObject) {
		try {
			// The JSONObject is turned back into its JSON text because the parser works on
			// strings. The "type" key stays in that text and is not consumed here.
			val translationMessage = moshiParser.parseTranslation(response.toString())
			// Only these four nested fields are copied into the request. For example, a nested
			// object of
			// {"text":"Hola","originalText":"Hello","chatId":"c1","originalMessageTms":5,...}
			// gives Request(originalMessageTms=5, text="Hola", chatId="c1", originalText="Hello").
			val request = ReceivedOwnWidgetMessageTranslationUseCase.Request(
				originalMessageTms = translationMessage.text.originalMessageTms,
				text = translationMessage.text.text,
				chatId = translationMessage.text.chatId,
				originalText = translationMessage.text.originalText
			)
			// The request is passed to the use case's invoke operator. Because it runs inside this
			// suspend function, the call may suspend the launched coroutine.
			useCase(request)
		} catch (e: Exception) {
			logger.logWarning(TAG, e.toString())
		}
	}

	override fun onStart2()
	{

	}

	/**
	 * This callback and the others that call MezuEventDispatcher pass their arguments on
	 * unchanged. The handler adds no logic of its own to them.
	 */
	override fun onJsonMute(response: JSONObject)
	{
		MezuEventDispatcher.onJsonMute(response)
	}

	override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>)
	{

	}

	override fun onScheduledError(event: ScheduledErrorEvent)
	{
		MezuEventDispatcher.onScheduledError(event)
	}

	override fun onConnectionLost()
	{

	}

	override fun onJsonRead(response: JSONObject)
	{
		MezuEventDispatcher.onJsonRead(response)
	}

	override fun onJsonStatus(response: JSONObject)
	{

	}

	override fun onEnd()
	{

	}

	override fun onJsonAction(response: JSONObject)
	{

	}

	override fun onJsonPing(response: JSONObject)
	{
		MezuEventDispatcher.onJsonPing(response)
	}

	/**
	 * The payload must have a "type" key with a non-null value, because org.json's getString
	 * throws JSONException otherwise, and nothing here catches it. The when has no else branch, so
	 * any other type is ignored.
	 */
	override fun onJsonCall(response: JSONObject) {
		when (response.getString("type")) {
			"translationOwnWidgetMessage" -> {
				// Each matching call gets its own coroutine on Dispatchers.IO, so the callback
				// returns at once. Two translations that arrive close together may therefore be
				// handled in either order.
				scope.launch(Dispatchers.IO) {
					handleResponse(response)
				}
			}
		}
	}

	override fun onGenderDetected(event: DetectedGenderEvent)
	{

	}

	override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail)
	{

	}

	override fun onRetry()
	{

	}

	override fun onJsonWrite(response: JSONObject)
	{

	}

	override fun onJsonSync(response: JSONObject)
	{

	}

	override fun onKeyValue(key: String, value: String)
	{
		MezuEventDispatcher.onKeyValue(key, value)
	}

	override suspend fun onJsonConfig(response: JSONObject) {

	}

	override fun onJsonTick(response: JSONObject)
	{

	}

	override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent)
	{

	}

	override fun onRangeChanged(from: Int, to: Int)
	{

	}

	override fun onImMessageSent(message: ImMessage)
	{
		MezuEventDispatcher.onImMessageSent(message)
	}

	override fun onSocketPayload(payload: JSONObject)
	{
		MezuEventDispatcher.onSocketPayload(payload)
	}

	override fun onImMessageUpdate(message: ImMessage)
	{
		MezuEventDispatcher.onImMessageUpdate(message)
	}

	override fun onLanguageDetected(event: DetectedLanguageEvent)
	{

	}

	override fun onJsonPresence(response: JSONObject)
	{

	}

	override fun onTextEvent(status: String, value: String)
	{
		MezuEventDispatcher.onTextEvent(status)
	}

	override fun onJsonTyping(response: JSONObject)
	{

	}

	override fun onImMessages(messages: List<ImMessage>)
	{
		MezuEventDispatcher.onImMessages(messages)
	}

	override fun onJsonSubscribe(response: JSONObject)
	{
		MezuEventDispatcher.onJsonSubscribe(response)
	}

	override fun onReset()
	{

	}

	override fun onChannelMessage(channelMessage: ChannelMessage)
	{
	}

	override fun onImMessage(message: ImMessage)
	{
		MezuEventDispatcher.onImMessage(message)
	}

	override fun onJsonArray(response: JSONArray)
	{
		MezuEventDispatcher.onJsonArray(response)
	}

	override fun onJsonUpdate(response: JSONObject)
	{

	}

	override fun onRangeRemoved(from: Int, to: Int)
	{

	}

	override suspend fun onJsonCommand(response: JSONObject)
	{
	}


	override suspend fun onJsonSuspendEvent(response: JSONObject) {
	}

	override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage)
	{

	}

	override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage)
	{

	}
    override fun onJsonNotification(json: JSONObject) {}
}

/*
 * Handles socket callbacks for the total-history request. The one callback that does real work is
 * onJsonCommand: it parses the payload with the mapper and packs the calls, videos, widgets, IMs
 * and paging cursors into a TotalHistoryBlock for the history use case. It then stores the IM and
 * widget assistant chats through their own use cases. Other callbacks either hand their argument
 * straight to the MezuEventDispatcher singleton or have empty bodies. The handler holds only its
 * injected collaborators and a log tag, with no mutable state.
 */
package trident.com.dialoga.apps.trident.comms.sockets.totalhistory

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.logger.LoggerApi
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
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.HandlePreviousGetTotalHistoryUseCase
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.TotalHistoryBlock
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.SaveImThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase

/**
 * Every dependency comes in through the constructor and is kept read-only; only onJsonCommand and
 * its logging path use them, and the forwarding callbacks touch none.
 */
class TotalHistoryEventsHandler(
    private val mapper: MezuTotalHistoryMapper,
    private val handlePreviousGetTotalHistoryUseCase: HandlePreviousGetTotalHistoryUseCase,
    private val loggerApi: LoggerApi,
    private val saveImThotAssistMessagesUseCase: SaveImThotAssistMessagesUseCase,
    private val saveWidgetThotAssistMessagesUseCase: SaveWidgetThotAssistMessagesUseCase,
) : MezuNotifier {

    /**
     * Hands the raw payload, unchanged, to the MezuEventDispatcher singleton; this class does no
     * parsing of it.
     */
    override fun onSocketPayload(`object`: JSONObject) {
        MezuEventDispatcher.onSocketPayload(`object`)
    }

    /**
     * Status frames are ignored: the body is empty, so nothing is dispatched or logged.
     */
    override fun onJsonStatus(response: JSONObject) {

    }

    /**
     * Only text reaches the dispatcher; extra is accepted for the interface but dropped here.
     */
    override fun onTextEvent(
        text: String,
        extra: String,
    ) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonSync(response: JSONObject) {

    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onJsonCall(response: JSONObject) {

    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonTick(response: JSONObject) {

    }

    /**
     * Unlike the transfer-group handler, this handler does not read arrays; it passes them on
     * whole to the dispatcher.
     */
    override fun onJsonArray(response: JSONArray) {
        MezuEventDispatcher.onJsonArray(response)
    }

    override fun onJsonWrite(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onKeyValue(
        key: String,
        value: String,
    ) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {

    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override fun onConnectionLost() {

    }

    override fun onRetry() {

    }

    override fun onEnd() {

    }

    override fun onReset() {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    /**
     * Runs three steps in order: the history block, then IM assistant chats, then widget assistant
     * chats. If one step throws, the later steps are skipped and the exception is logged rather
     * than rethrown, so the socket caller never sees the failure.
     */
    override suspend fun onJsonCommand(`object`: JSONObject) {
        try {
            // parseResponse may return null; let is then skipped and the method ends without
            // calling any use case or logging anything.
            val result = mapper.parseResponse(`object`)
            result?.let {
                // Insertar todos los elementos (IM y llamadas)
                val totalHistoryBlock = TotalHistoryBlock(
                    it.success,
                    it.calls,
                    it.videos,
                    it.widgets,
                    it.ims,
                    it.next,
                    it.previous
                )
                // The history block is handed over first, before either assistant-chat list is
                // saved.
                handlePreviousGetTotalHistoryUseCase.onGetTotalHistory(totalHistoryBlock)
                // IM and widget assistant chats are kept out of the block and saved by separate
                // use cases.
                saveImThotAssistMessagesUseCase.saveMessages(it.imThotAssistChats)
                saveWidgetThotAssistMessagesUseCase.save(it.widgetThotAssistChats)
            }
        } catch (ex: Exception) {
            // Only the exception's toString is logged, at info level, so no stack trace is
            // recorded.
            loggerApi.logInfo(TAG, ex.toString())
        }
    }

    override suspend fun onJsonConfig(`object`: JSONObject) {

    }

    override fun onJsonRead(`object`: JSONObject) {
        MezuEventDispatcher.onJsonRead(`object`)
    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onJsonPing(`object`: JSONObject) {
        MezuEventDispatcher.onJsonPing(`object`)
    }

    override fun onStart2() {

    }

    override fun onJsonMute(`object`: JSONObject) {
        MezuEventDispatcher.onJsonMute(`object`)
    }

    override fun onJsonSubscribe(`object`: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(`object`)
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override suspend fun onJsonSuspendEvent(`object`: JSONObject) {

    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage,
    ) {

    }

    companion object {
        /**
         * Log tag for the catch in onJsonCommand, taken from the simple class name.
         */
        private val TAG = TotalHistoryEventsHandler::class.java.simpleName
    }
}

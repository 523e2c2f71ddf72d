/*
 * Decodes widget-log messages that arrive as JSON config and stores them, while some other
 * notifier callbacks are passed straight to MezuEventDispatcher and the rest do nothing.
 * onJsonConfig reads the envelope fields, decodes the nested "text" object with a Moshi adapter
 * into MezuWidgetLog2, and turns it into a MezuWidgetLog. It then hands that to
 * onWidgetLogResponse. onWidgetLogResponse maps it to a record, inserts the record into the widget
 * log store, and calls remove on the total history source with a matching WIDGET index. Between
 * calls the handler keeps no state beyond its injected collaborators.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.socket

import android.util.Log
import com.squareup.moshi.Moshi
import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.comms.sockets.widget.OnWidgetLogResponse
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuWidgetLog
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuWidgetLog2
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * moshi is used only by onJsonConfig; the mappers and both data sources are used only by
 * onWidgetLogResponse.
 */
class MezuWidgetLogSocketHandler(private val moshi: Moshi,
                                 private val widgetLogDataStore: WidgetLogDataStore,
                                 private val widgetMapper: MezuWidgetMapper,
                                 private val historyIndexMapper: HistoryIndexMapper,
                                 private val totalHistoryDataSource: TotalHistoryDataSource) : MezuNotifier {


    companion object {
        private const val TAG = "MezuWidgetLogSocketHandler"
    }

    /**
     * Empty overrides such as this one drop the event without any side effect.
     */
    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onJsonAction(response: JSONObject) {
    }

    /**
     * The five envelope reads below sit outside the try, so a missing key, a non-numeric "tms" or
     * a "text" value that is not a JSON object throws JSONException out of this method. Only
     * failures from decoding onward are caught.
     */
    override suspend fun onJsonConfig(json: JSONObject) {
        val widgetLog2Adapter = moshi.adapter(MezuWidgetLog2::class.java)
        val from = json.getString("from")
        val type = json.getString("type")
        val tms = json.getLong("tms")
        val messageId = json.getString("messageId")
        val text = json.getJSONObject("text")
        try {
            // fromJson returns null for a JSON null payload, and the let below then skips it, so
            // nothing is stored.
            val widgetLog = widgetLog2Adapter.fromJson(text.toString())
            // The id is the first non-null of callId, chatId and videoId, else an empty string.
            // For example, a null callId with chatId "c1" gives "c1". The same emotions value
            // fills two constructor slots. hasThotAssistData becomes true only when the decoded
            // flag is exactly true, so null maps to false.
            widgetLog?.let {it1 ->
                val widgetLog2 = MezuWidgetLog(it1.callId?:it1.chatId?:it1.videoId?:"",
                    it1.note, it1.widgetUserId, it1.widgetType, it1.widgetTimestamps,
                    it1.widgetAttendedBy, it1.getAbstractListOrEmpty(), it1.getEmotionsResultOrEmotions(),
                    it1.getEmotionsResultOrEmotions(), it1.languages, it1.groupId, it1.transfers,
                    hasThotAssistData = it1.hasThotAssistData==true )
                // This runs inside the try, so a failure in mapping, inserting or removing is
                // caught and logged below rather than reaching the caller.
                onWidgetLogResponse( OnWidgetLogResponse(from, type , tms, messageId, widgetLog2 ))
            }
        } catch(e: java.lang.Exception) {
            // The exception is swallowed and logged at debug level as its toString only, without a
            // stack trace, so the caller sees a normal return.
            Log.d(TAG,e.toString())
        }
    }

    override fun onJsonSubscribe(action: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(action)
    }

    override fun onJsonMute(action: JSONObject) {
        MezuEventDispatcher.onJsonMute(action)
    }

    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.onSocketPayload(json)
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onJsonCall(response: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {

    }

    override suspend fun onJsonCommand(action: JSONObject) {

    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {

    }

    override fun onStart2() {
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override fun onRangeChanged(start: Int, end: Int) {

    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onScheduledError(errorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(errorEvent)
    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onJsonRead(response: JSONObject) {
        MezuEventDispatcher.onJsonRead(response)

    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonWrite(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {
    }

    /**
     * Only event is forwarded; detail is not passed on.
     */
    override fun onTextEvent(event: String, detail: String) {
        MezuEventDispatcher.onTextEvent(event)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onEnd() {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onRetry() {

    }

    override fun onConnectionLost() {

    }

    override fun onReset() {

    }

    override fun onJsonArray(response: JSONArray) {
        MezuEventDispatcher.onJsonArray(response)
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonPing(response: JSONObject) {
        MezuEventDispatcher.onJsonPing(response)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    /**
     * This suspends while the data sources run, so it must be called from a coroutine, as
     * onJsonConfig does.
     */
    private suspend fun onWidgetLogResponse(widgetLogResponse: OnWidgetLogResponse) {
        val widget = widgetLogResponse.widgetLog
        val widgetLog = widget.let { widgetMapper.toWidgetLogRecord(it) }
        // History entry of type WIDGET built from the stored record
        val historyRecord = HistoryIndex(widgetLog.id, TotalHistoryType.WIDGET.value, widgetLog.widgetTimestamps.start)
        // Insert comes before remove, so if insertRecord throws, remove is never called and the
        // history index is left as it was.
        widgetLogDataStore.insertRecord(widgetLog)
        totalHistoryDataSource.remove(historyRecord)
    }
}

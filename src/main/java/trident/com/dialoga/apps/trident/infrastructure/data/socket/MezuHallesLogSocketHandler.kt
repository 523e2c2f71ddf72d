/*
 * Receives socket callbacks as a MezuNotifier and routes them along three paths. One JSON event is
 * parsed with Moshi into a MezuVideoLog, wrapped in an OnHallesLogResponse, mapped to a video
 * record that is saved, and then the matching total-history index is removed. A group of other
 * callbacks pass their arguments straight to MezuEventDispatcher, and the remaining callbacks have
 * empty bodies. The handler keeps no state of its own between calls; what it writes goes to the
 * injected data stores or to the dispatcher.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.socket

import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import com.squareup.moshi.Moshi
import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuVideoMapper
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuVideoLog
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.OnHallesLogResponse

/**
 * Holds Moshi for parsing, the record store and history source for writes, and the logger for
 * parse failures.
 */
class MezuHallesLogSocketHandler
constructor(
    private val moshi: Moshi,
    private val videoMapper: MezuVideoMapper,
    private val videoRecordDataStore: VideoRecordDataStore,
    private val historyIndexMapper: HistoryIndexMapper,
    private val totalHistoryDataSource: TotalHistoryDataSource,
    private val loggerApi: LoggerApi,
) : MezuNotifier {

    // Persists one parsed log: the record is saved first and its history index removed second, and
    // both calls suspend, so this runs only inside a coroutine.
    private suspend fun onHallesLogResponse(response: OnHallesLogResponse) {
        val log = response.videoLog
        val videoRecord = MezuVideoMapper.toVideoRecord(log)
        // The index is built from the record's uuid, the VIDEOCALL type value and the record's
        // sortTimestamp, and remove receives exactly these three values.
        val index = HistoryIndex(videoRecord.uuid, TotalHistoryType.VIDEOCALL.value, videoRecord.sortTimestamp)

        videoRecordDataStore.saveRecord(videoRecord)
        totalHistoryDataSource.remove(index)

    }

    // Reads the envelope fields and the nested text.data object; for example {from:"a", type:"t",
    // tms:42, messageId:"m", text:{data:{...}}} yields a response with tms 42 and the data parsed
    // as the video log. A missing key or wrong type makes getString, getLong or getJSONObject
    // throw, which the catch below turns into a warning, so nothing is saved.
    override suspend fun onJsonSuspendEvent(obj: JSONObject) {
        try {
            val adapter = moshi.adapter(MezuVideoLog::class.java)
            val from = obj.getString("from")
            val type = obj.getString("type")
            val tms = obj.getLong("tms")
            val messageId = obj.getString("messageId")
            // The text value must itself be a JSON object holding a data object; a text given as a
            // plain string throws here.
            val objData = obj.getJSONObject("text").getJSONObject("data")
            // The data object is serialized back to a string so the Moshi adapter can parse it
            // into a MezuVideoLog.
            val adapterData = adapter.fromJson(objData.toString())

            // A null result from the adapter skips saving without logging anything.
            adapterData?.let {
                val response =
                        OnHallesLogResponse(
                                from = from,
                                type = type,
                                tms = tms,
                                messageId = messageId,
                                videoLog = it
                        )
                onHallesLogResponse(response)
            }
        } catch (ex: Exception) {
            // Exceptions thrown while saving inside onHallesLogResponse land here too, since that
            // call sits in the try; only the string form is logged under TAG and the event is
            // dropped.
            loggerApi.logWarning(TAG, ex.toString())
        }
    }



    override fun onRetry() {
        
    }
    


    // Only the message text is forwarded; the from argument is not passed to the dispatcher.
    override fun onTextEvent(msg: String, from: String) {
        MezuEventDispatcher.onTextEvent(msg)
    }

    override fun onRangeChanged(from: Int, to: Int) {
        
    }

    override fun onRangeRemoved(from: Int, to: Int) {
        
    }

    override fun onReset() {

    }

    override fun onStart2() {

    }
    override fun onKeyValue(format: String, spk: String) {
        // Both format and spk are forwarded in the same order.
        MezuEventDispatcher.onKeyValue(format, spk)
    }

    override fun onEnd() {

    }

    override suspend fun onScheduledExternalMessage(scheduledExternalMessage: ExternalConversationScheduledMessage) {
        
    }

    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(scheduledErrorEvent)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
        
    }

    override fun onConnectionLost() {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
        
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
        
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onImMessage(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessage(imMessage)
    }

    override fun onImMessageUpdate(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(imMessage)
    }

    override fun onImMessageSent(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessageSent(imMessage)
    }


    override suspend fun onJsonCommand(json: JSONObject) {


    }

    // Unlike its neighbours this is not an override of MezuNotifier, so callers reach it only
    // through this class directly.
    suspend fun onJsonResult(json: JSONObject?) {

    }

    override fun onJsonTick(response: JSONObject) {

    }
    override fun onJsonPing(o: JSONObject) {
        MezuEventDispatcher.onJsonPing(o)
    }
    override fun onJsonMute(mute: JSONObject) {
        MezuEventDispatcher.onJsonMute(mute)
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }


    override fun onJsonWrite(response: JSONObject) {


    }

    override fun onJsonRead(r: JSONObject) {
        MezuEventDispatcher.onJsonRead(r)
    }

    override suspend fun onExternalConversationMessage(imid: String, imSequencedMessage: ExternalConversationMessage) {

    }


    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onJsonSync(json: JSONObject) {

    }

    override fun onJsonArray(arr: JSONArray) {
        MezuEventDispatcher.onJsonArray(arr)
    }

    override suspend fun onJsonConfig(response: JSONObject) {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onJsonSubscribe(j: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(j)
    }


    override fun onJsonCall(response: JSONObject) {

    }

    override fun onJsonNotification(response: JSONObject) {

    }


    override fun onSocketPayload(obj: JSONObject) {
        // Forwards the whole payload object unchanged without reading any of its fields here.
        MezuEventDispatcher.onSocketPayload(obj)
    }
    companion object {
        /**
         * Tag under which onJsonSuspendEvent logs its parse and save failures.
         */
        private const val TAG = "MezuHallesLogSocketHandler"
    }
}

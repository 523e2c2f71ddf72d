package trident.com.dialoga.apps.trident.domain.mezu

import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.mezu.calllog.response.CallMediaData
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class MezuCallLogListener (
    private val callDataSource: CallDataSource,
    private val preferenceUtils: PreferenceUtils,
    private val totalHistoryDataSource: TotalHistoryDataSource,
    private val historyIndexMapper: HistoryIndexMapper
) {

    /**
     * Calls and their history index entries are both built from the same list, one index entry per
     * call.
     */
    suspend fun onGetCalls(list: ArrayList<CallLog>, callNext: Long?) {
        callDataSource.insertAll(list)
        totalHistoryDataSource.insertAll(list.map { historyIndexMapper.toHistoryIndex(it) })

        // The value is saved only when it is non-null, so a null callNext keeps whatever value was
        // stored before.
        callNext?.let { next ->
            preferenceUtils.setCallNext(callNext = next)
        }
    }

    suspend fun onMediaInfo(mediaData: CallMediaData) {
        // Null hasSip and hasMedia flags become false. deleted is true only when the source flag
        // is exactly true, so a null flag counts as not deleted. Timestamp and duration are stored
        // as text, and name starts empty.
        val callLog = CallLog(
            id = null,
            uid = mediaData.uid,
            name = "",
            sim = mediaData.address,
            reference = mediaData.altAddress,
            direction = mediaData.type,
            timestamp = mediaData.events.timestamp.toString(),
            duration = mediaData.duration.value.toString(),
            note = mediaData.note,
            hasSip = mediaData.media.hasSip ?: false,
            type = null,
            hasMedia = mediaData.media.hasMedia ?: false,
            callEvents = null,
            summary = mediaData.media.summary,
            status = mediaData.media.status,
            content = mediaData.media.content,
            lang = mediaData.media.lang,
            deviceTrueId = mediaData.devices.trueId.value,
            deviceUid = mediaData.devices.uid.value,
            inputSentence = mediaData.media.inputSentence,
            inputSentenceClean = mediaData.media.inputSentenceClean,
            orgId = null,
            trigger = mediaData.trigger,
            llm = mediaData.llm,
            outputSentence = mediaData.media.fcr?.outputSentence,
            deleted = mediaData.media.deleted == true
        )
        callDataSource.insertAll(listOf(callLog))
        totalHistoryDataSource.remove(historyIndexMapper.toHistoryIndex(callLog))
    }

    suspend fun onCallUpdated(callId: String, media: String) {
        callDataSource.updateStatus(callId, media)
    }

    suspend fun onCallRemoved(callId: String, resa: String) {
        callDataSource.updateNote(callId, resa)
    }

    suspend fun onCallStatusChanged(callId: String, status: String) {
        callDataSource.deleteCallLog(callId, status)
    }
}

/*
 * Saves call-log data pushed from the Mezu call-log source. Each new call goes into the call data
 * source and, mapped through the history index mapper, into the total-history index. Paged lists
 * and single media records both get this double insert, while the per-call callbacks change only
 * the call data source.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.mezu.calllog.response.CallMediaData
import trident.com.dialoga.apps.trident.mezu.calllog.response.toCallMediaTagger
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class MezuCallLogListener @Inject constructor(
    private val callDataSource: CallDataSource,
    private val preferenceUtils: PreferenceUtils,
    private val totalHistoryDataSource: TotalHistoryDataSource,
    private val historyIndexMapper: HistoryIndexMapper
) {

    /**
     * The page is inserted before the cursor is saved, so a failing insert keeps the old cursor; a
     * null callNext also leaves the stored cursor as it was.
     */
    suspend fun onGetCalls(list: ArrayList<CallLog>, callNext: Long?) {
        callDataSource.insertAll(list)
        totalHistoryDataSource.insertAll(list.map { historyIndexMapper.toHistoryIndex(it) })

        callNext?.let { next ->
            preferenceUtils.setCallNext(callNext = next)
        }
    }

    suspend fun onMediaInfo(mediaData: CallMediaData) {
        // Built like MezuCallLogMapper.toCallLog: type 1 puts ani in the local slot, and the local
        // number is the service without its "EXT" prefix. Timestamp and duration are stored as text.
        val localNumber = mediaData.service.removePrefix("EXT")
        // With service "EXT204" and type 2, localNumber is "204" and goes in the fourth slot, with
        // ani in the fifth. Missing recording or transcription flags become false, the media
        // tagger wins over the top-level one, and a null thotAssist counts as false.
        val callLog = CallLog(
            null,
            mediaData.uid,
            "",
            if (mediaData.type == 1) mediaData.ani else localNumber,
            if (mediaData.type == 1) localNumber else mediaData.ani,
            mediaData.type,
            mediaData.events.start.toString(),
            mediaData.duration.total.toString(),
            mediaData.note,
            mediaData.media.recording ?: false,
            "",
            mediaData.media.transcription ?: false,
            "",
            mediaData.media.remoteLanguage,
            mediaData.media.remoteGender,
            mediaData.media.remoteVoiceId,
            mediaData.media.localVoiceId,
            mediaData.devices.local.deviceType,
            mediaData.devices.remote.deviceType,
            mediaData.media.outgoingEmotion,
            mediaData.media.incomingEmotion,
            (mediaData.media.tagger ?: mediaData.tagger)?.toCallMediaTagger(),
            mediaData.trigger,
            mediaData.llm,
            mediaData.media.frc?.outputSentence,
            mediaData.media.thotAssist == true
        )
        // The same CallLog feeds both inserts, so the call row and its index entry match.
        callDataSource.insertAll(listOf(callLog))
        totalHistoryDataSource.insertAll(listOf(historyIndexMapper.toHistoryIndex(callLog)))
    }

    suspend fun onCallUpdated(callId: String, media: String) {
        callDataSource.updateStatus(callId, media)
    }

    suspend fun onCallRemoved(callId: String, resa: String) {
        callDataSource.updateNote(callId, resa)
    }

    /**
     * Like the two callbacks above, this changes only the call data source and leaves the
     * total-history index as it is.
     */
    suspend fun onCallStatusChanged(callId: String, status: String) {
        callDataSource.deleteCallLog(callId, status)
    }
}

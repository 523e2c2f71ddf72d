/*
 * Turns a call log into a history index entry typed as an audio call.
 */
package trident.com.dialoga.apps.trident.comms.mappers

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType

/**
 * Maps call logs to history indexes.
 */
class HistoryIndexMapper @Inject constructor() {

    fun toHistoryIndex(record: CallLog): HistoryIndex {
        // The type is fixed to AUDIOCALL, whatever the record holds.
        return HistoryIndex(record.callId, TotalHistoryType.AUDIOCALL.value, record.callDate.toLong())
    }
}

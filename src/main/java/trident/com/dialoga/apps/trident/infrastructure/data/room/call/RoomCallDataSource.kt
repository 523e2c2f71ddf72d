/*
 * Implements CallDataSource on top of a Room DAO. Write methods call the DAO directly and return
 * Unit. getCallLog and getAll convert rows with the mapper class's static toCallLog. The three
 * flow getters wrap DAO flows in Flow classes that decode through this instance's mapper. That
 * mapper is built once per source and reached by the collectors through getMapper.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.utils.TildeOptions

class RoomCallDataSource(
    private val callDao: RoomCallLogDao,
    tildeOptions: TildeOptions
) : CallDataSource {
    private val ioDispatcher = Dispatchers.IO
    private val mapper = RoomCallLogViewMapper()

    companion object {
        // Gives the flow collectors access to the private mapper of the source they were built
        // with, so every flow from one source decodes with the same mapper instance.
        fun getMapper(source: RoomCallDataSource) = source.mapper
    }

    override fun insertAll(callLogs: List<CallLog>): Unit? {
        // Each domain log is converted to its Room form before the single DAO insert call, so an
        // empty input reaches the DAO as an empty list.
        val roomCallLogs = callLogs.mapTo(ArrayList()) { RoomCallLogViewMapper.fromCallLog(it) }
        callDao.insertAll(roomCallLogs)
        return Unit
    }

    /**
     * Each list the DAO flow emits is cut to its missed calls (type 2) and converted to CallLog with
     * this source's mapper.
     */
    override fun getMissedFlow(): MissedCallFlow {
        val flow = callDao.observeAll().map { logs -> logs.filter { it.callLog.callType == 2 } }
        return MissedCallFlow(flow, this)
    }

    override fun getAllFromFlow(number: String): AllCallLogsFlow {
        val flow = callDao.observeByNumber(number)
        return AllCallLogsFlow(flow, this)
    }

    override fun getFlow(callLogId: String): CallLogFlow {
        val flow = callDao.get(callLogId)
        return CallLogFlow(flow, this)
    }

    override fun updateNote(callLogId: String, notes: String): Unit? {
        callDao.setRecordingUrl(callLogId, notes)
        return Unit
    }

    override fun updateStatus(callLogId: String, status: String): Unit? {
        callDao.setNotes(callLogId, status)
        return Unit
    }

    override fun getCallLog(callLogId: String): CallLog? {
        // When no row is found, null is returned and the mapper is never called.
        return callDao.findById(callLogId)?.let { RoomCallLogViewMapper.toCallLog(it) }
    }

    override fun getAll(): ArrayList<CallLog>? {
        return callDao.getAll().mapTo(ArrayList()) { RoomCallLogViewMapper.toCallLog(it) }
    }

    override fun deleteCallLog(callLogId: String, transcriptions: String): Unit? {
        callDao.setTranscriptions(callLogId, transcriptions)
        return Unit
    }
}

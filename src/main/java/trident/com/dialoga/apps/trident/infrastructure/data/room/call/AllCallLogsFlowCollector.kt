/*
 * Gets each list from the upstream flow and casts its items to RoomCallLogView. It decodes every
 * item with the source's mapper and sends the new list downstream in the same order. An empty list
 * goes downstream as an empty list.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import kotlinx.coroutines.flow.FlowCollector

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

class AllCallLogsFlowCollector<T>(
    private val collector: FlowCollector<List<CallLog>>,
    private val source: RoomCallDataSource
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val callLogs = (value as List<RoomCallLogView>)
            .map { RoomCallDataSource.getMapper(source).decodeValue(it) }
        collector.emit(callLogs)
    }
}

/*
 * Decodes each emitted RoomCallLogView into a CallLog with the source's mapper and emits the
 * result downstream. A null value is emitted as null, and the mapper is not called for it.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import kotlinx.coroutines.flow.FlowCollector

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

class CallLogFlowCollector<T>(
    private val collector: FlowCollector<CallLog?>,
    private val source: RoomCallDataSource
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val callLog = (value as RoomCallLogView?)?.let { RoomCallDataSource.getMapper(source).decodeValue(it) }
        collector.emit(callLog)
    }
}

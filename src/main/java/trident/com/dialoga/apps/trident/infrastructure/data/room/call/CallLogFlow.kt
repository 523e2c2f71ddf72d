/*
 * Flow of a single call log. Collecting it subscribes to the upstream Room flow through a
 * CallLogFlowCollector, which maps each emitted view to a CallLog and lets null pass through.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

class CallLogFlow(
    private val upstream: Flow<RoomCallLogView?>,
    private val source: RoomCallDataSource
): Flow<CallLog?> {

    override suspend fun collect(collector: FlowCollector<CallLog?>) {
        upstream.collect(CallLogFlowCollector(collector, source))
    }
}

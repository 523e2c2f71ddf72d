/*
 * Flow of missed-call lists. It does no filtering itself, because getMissedFlow hands it a stream
 * already cut to missed calls. Collecting it routes each list through a MissedCallFlowCollector,
 * which maps the list to CallLog objects.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

class MissedCallFlow(
    private val upstream: Flow<List<RoomCallLogView>>,
    private val source: RoomCallDataSource
): Flow<List<CallLog>> {

    override suspend fun collect(collector: FlowCollector<List<CallLog>>) {
        upstream.collect(MissedCallFlowCollector(collector, source))
    }
}

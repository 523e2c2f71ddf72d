/*
 * Implements Flow directly so that it can turn lists of Room rows into lists of domain
 * FileTransmissionState objects. On each upstream emission, every row is mapped and the whole list
 * is emitted to the collector. It decodes the integer status codes written by
 * RoomFileTransmissionDataSource.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class TransmissionsFlow(
    private val upstream: Flow<List<RoomFileTransmissionState>>,
    private val source: RoomFileTransmissionDataSource
) : Flow<List<FileTransmissionState>> {

    /**
     * Runs in the collector's coroutine, and each list is fully mapped before it is emitted.
     */
    override suspend fun collect(collector: FlowCollector<List<FileTransmissionState>>) {
        upstream.collect { value ->
            collector.emit(
                value.map { t: RoomFileTransmissionState ->
                FileTransmissionState(
                    t.messageId,
                    t.conversationId,
                    t.progress,
                    when (t.state) {
                    -1 -> ProgressStatus.FAILED
                    0 -> ProgressStatus.PENDING
                    1 -> ProgressStatus.DOWNLOADING
                    2 -> ProgressStatus.UPLOADING
                    // Any other code, for example 7, falls to the else branch and reads as PENDING
                    // instead of failing.
                    3 -> ProgressStatus.COMPLETED
                    else -> ProgressStatus.PENDING
                }
                )
            }
            )
        }
    }

}

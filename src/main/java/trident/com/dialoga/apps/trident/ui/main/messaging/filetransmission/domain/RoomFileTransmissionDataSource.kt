/*
 * Backs FileTransmissionDataSource with a Room DAO. Reads return a TransmissionsFlow that wraps
 * the DAO's observed row, and writes turn a FileTransmissionState into a RoomFileTransmissionState
 * with the status stored as an integer code. The code table here must match the reverse table in
 * TransmissionsFlow, or a status changes on the round trip.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain

import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class RoomFileTransmissionDataSource(private val dao: FileTransmissionDao) : FileTransmissionDataSource {
    override fun getTransmissionsFlow(
        conversationId: String,
    ): TransmissionsFlow {
        // The DAO emits one row (or none) per conversation; it is passed on as a list of at most one.
        return TransmissionsFlow(dao.observeByConversationId(conversationId).map { listOfNotNull(it) }, this)
    }

    /**
     * The constructor arguments run messageId, progress, status code, conversationId, so
     * conversationId moves from second place in the domain object to last here.
     */
    override suspend fun saveTransmissionState(state: FileTransmissionState) {
        dao.insert(RoomFileTransmissionState(
            state.messageId,
            state.progress,
            // Stored status codes: -1 failed, 0 pending, 1 downloading, 2 uploading, 3 completed
            when (state.state) {
                // The when has no else branch, so any new ProgressStatus value must be given a
                // code here before this compiles.
                ProgressStatus.PENDING -> 0
                ProgressStatus.DOWNLOADING -> 1
                ProgressStatus.UPLOADING -> 2
                ProgressStatus.COMPLETED -> 3
                ProgressStatus.FAILED -> -1
            },
            state.conversationId
        ))
    }
}

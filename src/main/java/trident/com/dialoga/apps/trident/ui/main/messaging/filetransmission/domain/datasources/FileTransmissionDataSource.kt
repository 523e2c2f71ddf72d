/*
 * Defines how per-message file-transfer progress is observed for a conversation and saved.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources

import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.TransmissionsFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

interface FileTransmissionDataSource {

    /**
     * Returns the concrete TransmissionsFlow rather than a plain Flow, so every implementation
     * must build one.
     */
    fun getTransmissionsFlow(
        conversationId: String,
    ): TransmissionsFlow
    suspend fun saveTransmissionState(state: FileTransmissionState)
}

package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus

/**
 * Holds one message's transfer progress and status in a conversation. Progress and state can be
 * changed, but the ids are fixed.
 */
data class FileTransmissionState(
    val messageId: String,
    val conversationId: String,
    var progress: Int,
    var state: ProgressStatus,
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.pojos.TransferAction

/**
 * Represents a complete transfer request
 */
data class CompleteTransferRequest(
    val userId: String,
    val duid: String,
    val callType: CallType,
    val action: TransferAction
)

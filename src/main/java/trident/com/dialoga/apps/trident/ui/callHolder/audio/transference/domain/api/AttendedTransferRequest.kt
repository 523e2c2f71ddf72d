package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

import trident.com.dialoga.apps.trident.comms.sockets.CallType

/**
 * Represents an attended transfer request
 */
data class AttendedTransferRequest(
    val userId: String,
    val duid: String,
    val number: String,
    val callType: CallType
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

import trident.com.dialoga.apps.trident.comms.sockets.CallType

/**
* Cancel attended transfer request
*/
data class CancelAttendedTransferRequest(
    val userId: String,
    val duid: String,
    val callType: CallType
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

import trident.com.dialoga.apps.trident.comms.sockets.CallType

/**
 * T-call request
 */
data class TCallRequest(
    val userId: String,
    val duid: String,
    val number: String,
    val callType: CallType
)

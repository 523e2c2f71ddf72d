package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

import trident.com.dialoga.apps.trident.comms.sockets.CallType

/**
 * Exchange remote request
 */
data class ExchangeRemoteRequest(
    val userId: String,
    val duid: String,
    val callType: CallType
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for exchange remote
 */
data class ExchangeRemoteResponse(
    val success: Boolean
)

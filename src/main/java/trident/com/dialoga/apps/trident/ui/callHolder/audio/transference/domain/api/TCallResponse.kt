package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for T-call
 */
data class TCallResponse(
    val success: Boolean
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for complete transfer
 */
data class CompleteTransferResponse(
    val success: Boolean
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for cancel attended transfer
 */
data class CancelAttendedTransferResponse(
    val success: Boolean
)

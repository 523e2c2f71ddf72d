package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for attended transfer
 */
data class AttendedTransferResponse(
    val success: Boolean
)

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.api

/**
 * Response for unattended transfer
 */
data class UnattendedTransferResponse(
    val success: Boolean
)

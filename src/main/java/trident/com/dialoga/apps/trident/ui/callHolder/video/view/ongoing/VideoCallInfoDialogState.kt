/*
 * Carries the texts and the optional connection timestamp shown by VideoCallInfoDialog.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

data class VideoCallInfoDialogState(
    val roomState: String,
    val url: String,
    val connectionDate: Long?,
    val callCode: String
)

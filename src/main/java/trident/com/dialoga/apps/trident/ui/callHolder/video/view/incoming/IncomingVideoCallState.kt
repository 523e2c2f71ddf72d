package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

/**
 * Only the origin name may be null; title and number are always present.
 */
data class IncomingVideoCallState(
    val title: String,
    val originName: String?,
    val originNumber: String
)

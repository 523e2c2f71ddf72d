package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

/**
 * What the floating local preview shows: the participant's name, its colours (hex strings) and
 * whether the front camera is in use.
 */
data class LocalVideoViewState(
    val name: String,
    val color: String,
    val tintColor: String,
    val isUsingFrontCamera: Boolean
)

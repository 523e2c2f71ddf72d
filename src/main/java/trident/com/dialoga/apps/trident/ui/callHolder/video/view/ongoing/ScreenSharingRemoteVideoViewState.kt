/*
 * Immutable display state for one remote screen-sharing video tile, with its colors held as
 * strings.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

data class ScreenSharingRemoteVideoViewState(
    val text: String,
    val color: String,
    val tintColor: String,
    val hasAudio: Boolean,
    val canBeClosed: Boolean,
    val isSipCall: Boolean,
    val connectionDate: Long
)

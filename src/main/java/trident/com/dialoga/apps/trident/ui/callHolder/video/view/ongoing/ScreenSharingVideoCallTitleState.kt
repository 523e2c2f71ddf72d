/*
 * Immutable data class pairing a remote description string with a video conference state, with
 * value-based equality and copying.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState

data class ScreenSharingVideoCallTitleState(
    val remoteDescription: String,
    val state: VideoConferenceState
) {
    companion object {
    }
}

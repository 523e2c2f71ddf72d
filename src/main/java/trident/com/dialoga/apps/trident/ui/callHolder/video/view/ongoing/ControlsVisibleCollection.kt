/*
 * Copies each value of the conference's front-camera flow into the model's isUsingFrontCamera, one
 * assignment per emission.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class ControlsVisibleCollection(
    private val conference: VideoConference,
    private val model: VideoCallViewModel
) {
    suspend fun collect() {
        // Suspends until the flow completes, so it holds the calling coroutine that long, and
        // collectLatest cancels a block still running when a newer value arrives.
        conference.frontCameraState.collectLatest { visible ->
            model.isUsingFrontCamera.value = visible
        }
    }
}

/*
 * Copies each value of the conference's camera-active flow into the model's isCameraActive,
 * keeping the view model in step with the conference.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class SpeakerOnCollection(
    private val conference: VideoConference,
    private val model: VideoCallViewModel
) {
    suspend fun collect() {
        // Suspends until the flow completes, and with collectLatest only the newest value's block
        // runs to the end.
        conference.cameraActiveState.collectLatest { active ->
            model.isCameraActive.value = active
        }
    }
}

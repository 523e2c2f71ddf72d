/*
 * Mirrors the conference's camera-active state into the view model's camera-enabled flow until the
 * calling coroutine is cancelled.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

/** Collects [IncomingScreenSharingVideoConference.getCameraActiveFlow]
 *  until cancelled and mirrors each value into `cameraEnabledFlow`. **/
internal suspend fun observeCameraActive(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel,
) {
    // A newer value cancels a write that has not finished, so a burst may skip values, but the
    // newest one still lands.
    conference.cameraActiveFlow.collectLatest { active ->
        model.getCameraEnabledFlow().value = active
    }
}

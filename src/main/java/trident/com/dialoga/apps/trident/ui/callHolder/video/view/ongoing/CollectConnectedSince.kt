/*
 * Keeps the view model's startTime in step with the conference's connected-since flow.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal suspend fun collectConnectedSince(
    conference: VideoConference,
    model: VideoCallViewModel
) {
    // Suspends the caller until the flow completes; each emitted date's time value overwrites
    // startTime.
    conference.connectedSinceState.collect { date ->
        model.startTime.value = date.time
    }
}

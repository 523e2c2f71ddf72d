/*
 * Keeps the view model's localScreenTrack in step with the conference's local screen track flow.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal suspend fun collectLocalScreenTrack(conference: VideoConference, model: VideoCallViewModel) {
    // Suspends the caller until the flow completes; each emitted track replaces the previous
    // value.
    conference.localScreenTrackState.collect { track ->
        model.localScreenTrack.value = track
    }
}

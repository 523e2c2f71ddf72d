/*
 * Copies each list of participant tracks from the conference into the model's remoteTracks, then
 * has the model rebuild its title state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class ParticipantListCollection(
    private val conference: VideoConference,
    private val model: VideoCallViewModel
) {
    suspend fun collect() {
        // Holds the calling coroutine until the flow completes, and a new emission cancels any
        // block still running for an older list.
        conference.participantTracksState.collectLatest { participants ->
            model.remoteTracks.value = participants
            // Called last, so the title is built from this emission's tracks.
            model.updateTitleState()
        }
    }
}

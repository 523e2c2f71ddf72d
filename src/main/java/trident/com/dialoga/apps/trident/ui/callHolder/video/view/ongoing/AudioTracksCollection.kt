package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class AudioTracksCollection(
    private val conference: VideoConference,
    private val model: VideoCallViewModel
) {
    /**
     * Suspends while the hidden-track flow runs; launch it separately.
     */
    suspend fun collect() {
        conference.hiddenTracksState.collectLatest { audioTracks ->
            model.hiddenTracks.value = audioTracks
            // Called after the field is set, so the title reflects this emission.
            model.updateTitleState()
        }
    }
}

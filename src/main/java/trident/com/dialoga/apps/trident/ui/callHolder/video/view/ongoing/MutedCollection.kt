/*
 * Copies each value of the conference's muted flow into the model's isMicMuted, so the view model
 * follows the conference's mute state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class MutedCollection(
    private val conference: VideoConference,
    private val model: VideoCallViewModel
) {
    suspend fun collect() {
        // This call returns only when the flow completes, so the calling coroutine stays busy
        // until then.
        conference.mutedStateFlow.collectLatest { muted ->
            model.isMicMuted.value = muted
        }
    }
}

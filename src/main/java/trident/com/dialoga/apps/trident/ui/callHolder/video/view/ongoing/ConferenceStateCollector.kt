/*
 * Stores each VideoConferenceState passed to invoke in the model's conferenceState, and the
 * operator lets callers call an instance like a function.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState

internal class ConferenceStateCollector(
    private val model: VideoCallViewModel
) {
    suspend operator fun invoke(state: VideoConferenceState) {
        model.conferenceState.value = state
    }
}

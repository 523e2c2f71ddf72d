package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

/**
 * Suspends until the on-hold flow completes, passing every emission to the model's isOnHold
 * state.
 */
internal suspend fun collectOnHoldState(conference: VideoConference, model: VideoCallViewModel) {
    conference.onHoldState.collect { model.isOnHold.value = it }
}

package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collect
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

/**
 * Suspends until the on-hold flow completes, passing every emission to a CollectOnHoldState
 * collector built around the model.
 */
internal suspend fun collectOnHoldState(conference: VideoConference, model: VideoCallViewModel) {
    conference.onHoldState.collect(CollectOnHoldState(model))
}

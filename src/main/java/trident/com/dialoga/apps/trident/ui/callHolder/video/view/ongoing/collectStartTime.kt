/*
 * Copies only the time field of each start-time emission into the view model's start-time state.
 * The call suspends while collection continues.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

private suspend fun collectStartTime(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel
) {
    conference.startTimeFlow.collectLatest {
        model.getStartTimeFlow().value = it.time
    }
}

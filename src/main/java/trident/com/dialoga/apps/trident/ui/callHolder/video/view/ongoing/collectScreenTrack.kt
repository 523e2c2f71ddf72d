/*
 * Forwards each screen-share track emitted by the conference into the view model's screen-track
 * state unchanged. The call suspends for as long as collection continues.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

private suspend fun collectScreenTrack(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel
) {
    conference.screenShareTrackFlow.collectLatest {
        model.getScreenTrackFlow().value = it
    }
}

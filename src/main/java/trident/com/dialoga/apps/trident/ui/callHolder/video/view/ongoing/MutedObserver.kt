package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

/** Collects [IncomingScreenSharingVideoConference.getMutedFlow]
 *  until cancelled and mirrors each value into the view model. **/
internal suspend fun observeMuted(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel,
) {
    // Each muted value overwrites the previous one; a newer emission cancels any unfinished run
    // for an older value.
    conference.mutedFlow.collectLatest { muted ->
        model.getIsMutedFlow().value = muted
    }
}

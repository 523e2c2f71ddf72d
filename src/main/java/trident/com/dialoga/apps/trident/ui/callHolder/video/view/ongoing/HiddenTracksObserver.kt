package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

/** Collects [IncomingScreenSharingVideoConference.getHiddenTracksFlow]
 *  until cancelled, pushing each list and its size into the view model
 *  and then refreshing its title state through [updateTitleState]. **/
internal suspend fun observeHiddenTracks(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel,
) {
    conference.hiddenTracksFlow.collectLatest { hidden ->
        model.getRemoteTracksFlow().value = hidden
        // Size of the hidden list, e.g. two hidden tracks write 2; an empty list writes 0.
        model.getUnreadCountFlow().value = hidden.size
        // Called last so the writes above are already in place.
        model.updateTitleState()
    }
}

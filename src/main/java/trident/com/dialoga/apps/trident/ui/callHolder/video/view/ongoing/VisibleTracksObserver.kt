package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

/** Collects [IncomingScreenSharingVideoConference.getVisibleTracksFlow]
 *  until cancelled, pushing each list and its size into the view model
 *  and then refreshing its title state. **/
internal suspend fun observeVisibleTracks(
    conference: IncomingScreenSharingVideoConference,
    model: ScreenSharingVideoCallViewModel,
) {
    // A newer list cancels any unfinished run for the previous one, so only the latest list is
    // applied.
    conference.visibleTracksFlow.collectLatest { visible ->
        model.participants.value = visible
        model.getParticipantCountFlow().value = visible.size
        model.getTracksFlow().value = visible
        // Runs after the writes above so it sees this emission's values.
        model.updateTitleState()
    }
}

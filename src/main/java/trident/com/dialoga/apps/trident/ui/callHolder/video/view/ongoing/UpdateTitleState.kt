/*
 * Loads the remote user's contact on the IO dispatcher and publishes a title built from the
 * conference's current state. The title uses the contact's name, or the client name when no
 * contact is found, cut to 42 characters.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference

internal fun ScreenSharingVideoCallViewModel.updateTitleState(
    scope: CoroutineScope,
    conference: IncomingScreenSharingVideoConference,
) {
    scope.launch(Dispatchers.IO) {
        val contact = contactDataSource.getContactById(
            conference.call.params.remoteUserId,
        )
        if (contact != null) {
            getTitleStateFlow().value =
                VideoCallTitleState(
                    remoteDescription = contact.name.take(42),
                    state = conference.getCurrentState(),
                )
        } else {
            // Falls back to the local client name from the call params, not the remote user id.
            getTitleStateFlow().value =
                VideoCallTitleState(
                    remoteDescription = conference.call.params.clientName.take(42),
                    state = conference.getCurrentState(),
                )
        }
    }
}

/*
 * Builds the call title for the remote party on a background coroutine. It looks up a contact by
 * the remote user id and uses the contact's name if one is found, or the client name from the call
 * parameters if not. It pairs that name with the conference state read at lookup time.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

internal class TitleStateUpdate(
    private val model: VideoCallViewModel,
    private val conference: VideoConference
) {
    operator fun invoke(scope: CoroutineScope) {
        // The lookup and the titleState write both run on Dispatchers.IO, not on the caller's
        // thread.
        scope.launch(Dispatchers.IO) {
            with(model.contactDataSource) {
                with(getContactById(conference.call.params.remoteUserId)) {
                    // take(42) keeps at most 42 characters, so a 50-character name becomes its
                    // first 42.
                    if (this != null) {
                        model.titleState.value =
                            VideoCallTitleState(
                                name.take(42),
                                conference.conferenceState
                            )
                    } else {
                        model.titleState.value =
                            VideoCallTitleState(
                                conference.call.params.clientName.take(42),
                                conference.conferenceState
                            )
                    }
                }
            }
        }
    }
}

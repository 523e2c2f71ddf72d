/*
 * Renders one lazy-list item per track as its participant's initials placeholder, with a missing
 * participant colour turned into an empty string before conversion.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack

import trident.com.dialoga.apps.trident.utils.toComposeColor

// Item content showing a placeholder for each track
class TrackItemContent(val tracks: List<HallesMediaTrack>) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexes tracks directly, so the list's item count must not exceed tracks.size or this
        // throws.
        val track = tracks[index]
        // Placeholder for a participant without video
        HiddenRemoteParticipantView(
            state = HiddenRemoteParticipantViewState(
                participantInitials = track.participant.initials,
                participantInitialsColor = (track.participant.color ?: "").toComposeColor
            )
        )
    }
}

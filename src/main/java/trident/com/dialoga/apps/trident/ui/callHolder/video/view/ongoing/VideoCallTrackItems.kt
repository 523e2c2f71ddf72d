package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal object VideoCallViewItems {

    /**
     * Adds one full-size preview per remote track. No key is given, so items are matched by index.
     */
    fun LazyListScope.remoteTrackItems(state: VideoCallViewState) {
        items(state.remoteTracks){
            RemoteVideoView(track = it, canBeClosed = state.canTerminateParticipants)
        }
    }

    // Item key: the id of the hidden track at the given index
    fun hiddenTrackKey(state: VideoCallViewState): (Int) -> Any = { index ->
        state.hiddenTracks[index].id
    }

}

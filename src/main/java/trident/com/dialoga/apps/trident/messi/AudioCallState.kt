/*
 * Keeps one shared record of whether an audio call was requested and which video call state is
 * current, and republishes them as flows. Each mutator first updates its input and then calls
 * publishState, which recomputes anyCallActive as audio requested or any video state other than
 * NO_VIDEO_CALL. The Boolean getters read the current values directly rather than through the
 * flows. A StateFlow emits nothing when a value is set to what it already holds.
 */
package trident.com.dialoga.apps.trident.messi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.domain.video.VideoCallState

@Singleton
class AudioCallState @Inject constructor() {
    private var audioActiveRequested = false

    private val mutableAudioActive = MutableStateFlow(false)
    private val audioActive: StateFlow<Boolean> = mutableAudioActive

    private val mutableAnyCallActive = MutableStateFlow(false);
    val anyCallActive: StateFlow<Boolean> = mutableAnyCallActive

    private val mutableVideoCallState = MutableStateFlow(VideoCallState.NO_VIDEO_CALL)
    fun getVideoCallState(): StateFlow<VideoCallState> {
        return mutableVideoCallState
    }


    val isRinging: Boolean
        get() = mutableVideoCallState.value == VideoCallState.RINGING

    val isActive: Boolean
        get() = audioActiveRequested || hasVideoCall

    val isAudioActive: Boolean
        get() = audioActiveRequested

    val isJoinedToRoom: Boolean
        get() = mutableVideoCallState.value == VideoCallState.JOINED_TO_ROOM

    val hasVideoCall: Boolean
        get() = mutableVideoCallState.value != VideoCallState.NO_VIDEO_CALL

    // Intents
    fun startAudioCall() {
        this.audioActiveRequested = true
        publishState()
    }

    fun setVideoCallState(state: VideoCallState) {
        // The value is set before publishState so that isActive, read inside it, sees the new
        // state.
        this.mutableVideoCallState.value = state
        publishState()
    }

    fun endAudioCall() {
        this.audioActiveRequested = false
        publishState()
    }

    private fun publishState() {
        mutableAnyCallActive.value = isActive
        mutableAudioActive.value = audioActiveRequested
    }
}

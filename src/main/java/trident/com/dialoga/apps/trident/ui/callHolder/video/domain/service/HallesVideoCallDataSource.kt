package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState

/**
 * Holds at most one call, one incoming screen share and one outgoing screen share, each kept both
 * as a read-only property and as a flow.
 */
@Singleton
class HallesVideoCallDataSource @Inject constructor() {

    var videoCall: VideoConference? = null
        private set

    val videoCallFlow = MutableStateFlow<VideoConference?>(null)

    /**
     * The conference state of the latest call held, following each new call; nothing before the
     * first. A call that ends is cleared right after its ENDED, which stays the last state seen.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: Flow<VideoConferenceState> = videoCallFlow.filterNotNull().flatMapLatest {
        it.conferenceStateStream
    }


    var incomingScreenShare: IncomingScreenSharingVideoConference? = null
        private set

    val incomingScreenShareFlow = MutableStateFlow<IncomingScreenSharingVideoConference?>(null)


    var screenShare: ScreenSharingVideoConference? = null
        private set

    val screenShareFlow = MutableStateFlow<ScreenSharingVideoConference?>(null)

    fun clearVideoCall() {
        videoCall = null
        videoCallFlow.value = null
    }

    fun clearIncomingScreenShare() {
        incomingScreenShare = null
        incomingScreenShareFlow.value = null
    }

    fun clearScreenShare() {
        screenShare = null
        screenShareFlow.value = null
    }

    /**
     * Replaces any held call without ending it.
     */
    fun setVideoCall(call: VideoConference) {
        Log.d(TAG, "setCall")
        // The property is written before the flow, so collectors that read videoCall see the new
        // call. An equal value emits nothing.
        videoCall = call
        videoCallFlow.value = call
    }

    fun setIncomingScreenShare(call: IncomingScreenSharingVideoConference) {
        Log.d(TAG, "setIncomingScreenShare")
        incomingScreenShare = call
        incomingScreenShareFlow.value = call
    }

    fun setScreenShare(call: ScreenSharingVideoConference) {
        Log.d(TAG, "setScreenShare")
        screenShare = call
        screenShareFlow.value = call
    }

    companion object {
        private const val TAG = "HallesVideoCallDataSource"
    }
}

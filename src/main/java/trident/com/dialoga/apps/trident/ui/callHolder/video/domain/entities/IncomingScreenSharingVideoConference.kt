/*
 * Turns an incoming screen-sharing video call into observable state for the UI. The init block
 * installs a delegate on the HallesCall and exposes its events as StateFlows: conference state,
 * local and screen-share tracks, visible and hidden remote tracks, room info and start time.
 * startCall accepts the call through HallesAPI and starts it. videoCallDidStart then mutes, shows
 * the banner and arms a 40 s timer, which the first remote track cancels as it moves the state to
 * CONNECTED. Remote tracks live in `tracks` under synchronized(tracks), and
 * updateVideoParticipantsBasedOnTalkScore splits them into visible and hidden lists.
 * videoCallDidEnd reports the mapped cause to the hang-up callback and clears the notification,
 * timers and screen share.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

import android.content.Context
import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.HallesCallDelegate
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.call.HallesTranscription
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

class IncomingScreenSharingVideoConference(
    private val context: Context,
    val call: HallesCall,
    private val phoneUtils: PhoneUtils,
    private val hallesAPI: HallesAPI,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val notificationUtils: NotificationUtils,
    private val videoCallNotificationFactory: VideoCallNotificationFactory,
    private val permissionRequester: PermissionRequester,
    private val currentVideoCallSelectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
    private val proxyScreenShareHandler: ProxyScreenShareHandler
) {

    /**
     * Gets the mapped cause from videoCallDidEnd, or REJECTED / ANSWERED_ELSEWHERE when the call
     * is ended while still INITIAL; while null, those ends are not reported.
     */
    private var hangUpCallback: ((MessiDisconnectCause) -> Unit)? = null

    /**
     * Set by startNobodyConnectsTimer; cancelled when the first remote track arrives or the call
     * ends.
     */
    private var nobodyConnectsJob: Job? = null

    /**
     * Holds only the latest empty-room watch, because startEmptyRoomWatch cancels the previous one
     * before replacing it.
     */
    private var emptyRoomJob: Job? = null

    /**
     * Makes startCall one-shot, so a second call does not accept or start the call again.
     */
    @Volatile
    private var started = false

    /**
     * Kept beside localTrackState so the talk-score layout can rank the local track with the
     * remote ones.
     */
    private var localTrack: HallesMediaTrack? = null

    /**
     * Starts true, which matches videoCallDidStart muting the call before it reads isMuted.
     */
    private val mutedState = MutableStateFlow(true)
    val mutedFlow: StateFlow<Boolean> = mutedState

    private val cameraActiveState = MutableStateFlow(true)
    val cameraActiveFlow: StateFlow<Boolean> = cameraActiveState

    private val videoEnabledState = MutableStateFlow(true)
    val videoEnabledFlow: StateFlow<Boolean> = videoEnabledState

    private val holdState = MutableStateFlow(false)
    val holdFlow: StateFlow<Boolean> = holdState

    private val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)
    val conferenceStateFlow: StateFlow<VideoConferenceState> = conferenceState

    private val localTrackState = MutableStateFlow<HallesMediaTrack?>(null)
    val localTrackFlow: StateFlow<HallesMediaTrack?> = localTrackState

    private val screenShareTrackState = MutableStateFlow<HallesMediaTrack?>(null)
    val screenShareTrackFlow: StateFlow<HallesMediaTrack?> = screenShareTrackState

    private val visibleTracksState = MutableStateFlow<List<HallesMediaTrack>>(emptyList())
    val visibleTracksFlow: StateFlow<List<HallesMediaTrack>> = visibleTracksState

    private val hiddenTracksState = MutableStateFlow<List<HallesMediaTrack>>(emptyList())
    val hiddenTracksFlow: StateFlow<List<HallesMediaTrack>> = hiddenTracksState

    /**
     * Remote tracks of screen-sharing participants only. Compound edits (filter, clear, addAll)
     * and layout reads also lock this list, so no one observes it half-rebuilt.
     */
    private val tracks = CopyOnWriteArrayList<HallesMediaTrack>()

    private val transcriptionsState = MutableStateFlow<List<HallesTranscription>>(emptyList())
    val transcriptionsFlow: StateFlow<List<HallesTranscription>> = transcriptionsState

    private val audioDevicesState = MutableStateFlow(emptySet<AvailableAudioDevice>())
    val audioDevicesFlow: StateFlow<Set<AvailableAudioDevice>> = audioDevicesState

    private val roomInfoState = MutableStateFlow<RoomInfo?>(null)
    val roomInfoFlow: StateFlow<RoomInfo?> = roomInfoState

    private val startTimeState = MutableStateFlow(Date())
    val startTimeFlow: StateFlow<Date> = startTimeState

    /**
     * The last score map passed to the layout, re-used whenever tracks join or leave so the
     * ranking is recomputed with the same scores.
     */
    private var talkScores = mapOf<Long, Double>()

    companion object {}

    init {
        // Every call event reaches this class through this delegate; each callback updates the
        // matching flow.
        call.delegate =
            object : HallesCallDelegate {
                override fun videoCallDidEnd(
                    call: HallesCall,
                    error: Error?,
                    reason: CallEndReason
                ) {
                    // The callback runs before the state becomes ENDED, so it sees the conference
                    // as not yet ended.
                    hangUpCallback?.invoke(reason.toDisconnectCause())
                    conferenceState.value = VideoConferenceState.ENDED
                    cleanUpCallNotification()
                    cancelNobodyConnectsTimer()
                    cancelEmptyRoomJob()
                    proxyScreenShareHandler.stopScreenShare()
                }

                override fun videoCallDidLeft(
                    call: HallesCall,
                    participant: HallesParticipant
                ) {
                    // The removal and the layout recompute happen under one lock; each departure
                    // restarts the 5 s empty-room watch.
                    synchronized(tracks) {
                        val filtered = tracks.filter { it.participant.id != participant.id }
                        tracks.clear()
                        tracks.addAll(filtered)
                        updateVideoParticipantsBasedOnTalkScore(talkScores)
                        startEmptyRoomWatch()
                    }
                }

                override fun videoCallDidReceiveLocal(
                    call: HallesCall,
                    track: HallesMediaTrack
                ) {
                    // Local audio and video are muted on arrival; camera state is read back from
                    // the call rather than assumed.
                    track.audioTrack.mute()
                    track.audioTrack.muteVideo()
                    localTrack = track
                    localTrackState.value = track
                    cameraActiveState.value = call.isLocalCameraActive()
                }

                override fun videoCallDidReceiveLocalScreen(
                    call: HallesCall,
                    track: HallesMediaTrack
                ) {
                    track.audioTrack.mute()
                    track.audioTrack.muteVideo()
                    // Exposed separately from the visible/hidden lists; stopScreenShare sets it
                    // back to null.
                    screenShareTrackState.value = track
                }

                override fun videoCallDidReceiveRemote(
                    call: HallesCall,
                    track: HallesMediaTrack
                ) {
                    // The first remote track moves the state to CONNECTED and stamps the start
                    // time once; later tracks skip that. A track whose id is already held is
                    // ignored, and one whose participant is not screen sharing is never added.
                    track.audioTrack.mute()
                    cancelNobodyConnectsTimer()
                    synchronized(tracks) {
                        if (getCurrentState() != VideoConferenceState.CONNECTED) {
                            startTimeState.value = Date()
                            conferenceState.value = VideoConferenceState.CONNECTED
                        }
                        if (tracks.none { it.id == track.id }) {
                            if (track.participant.screenSharing) {
                                tracks.add(track)
                                updateVideoParticipantsBasedOnTalkScore(talkScores)
                            }

                        }
                    }
                }

                override fun videoCallDidStart(call: HallesCall) {
                    // Muting audio and video capture makes joining view-only; the flows are then
                    // refreshed from the call.
                    call.mute()
                    call.muteVideoCapture()
                    conferenceState.value = VideoConferenceState.STARTED
                    mutedState.value = call.isMuted()
                    cameraActiveState.value = call.isLocalCameraActive()
                    videoCallNotificationFactory.showScreenSharingNotification(context.getString(
                        R.string.videoCall_screenSharing_banner))
                    // From here the call hangs up as UNANSWERED after 40 s unless a remote track
                    // arrives first.
                    startNobodyConnectsTimer()
                }

                override fun videoCallPermissionRequest(
                    call: HallesCall,
                    required: List<String>,
                    optional: List<String>,
                    continueVideoCall: () -> Unit
                ) {
                    // continueVideoCall travels inside the request, so the call continues only
                    // when the requester invokes it.
                    permissionRequester.request(
                        PermissionRequest(
                            required,
                            optional,
                            continueVideoCall
                        )
                    )
                }
            }
        // Selected languages are cleared per conference, and room info pushed by the call feeds
        // roomInfoFlow.
        currentVideoCallSelectedLanguagesDataSource.reset()
        call.onRoomInfo = { updateRoomInfo(it) }
    }

    fun declineCall() {
        // LOCAL_DECLINE maps to REJECTED when the call reports its end.
        hangUp2(CallEndReason.LOCAL_DECLINE)
    }

    fun hangUp2(reason: CallEndReason) {
        call.hangUp(reason)
    }

    fun setHangUpCallback(callback: ((MessiDisconnectCause) -> Unit)?) {
        hangUpCallback = callback
    }

    /**
     * The ringer is silenced and the accept is sent through the API before the call itself starts.
     */
    fun startCall() {
        if (!started) {
            started = true
            phoneUtils.enableRinger(false)
            hallesAPI.acceptIncomingCall(call.remoteUserId)
            call.startCall()
        }
    }

    /**
     * While still INITIAL, REJECTED is reported and the notification cleared here, then the call
     * hangs up and the reject is sent.
     */
    fun endCall() {
        endIfNotStarted()
        call.hangUp()
        hallesAPI.rejectCall(call.remoteUserId)
    }

    /**
     * Only an INITIAL conference is marked ENDED here; in every state the call is hung up with
     * ANSWERED_ELSEWHERE.
     */
    fun endAnsweredElsewhere() {
        if (getCurrentState() == VideoConferenceState.INITIAL) {
            hangUpCallback?.invoke(MessiDisconnectCause.ANSWERED_ELSEWHERE)
            conferenceState.value = VideoConferenceState.ENDED
            cleanUpCallNotification()
        }
        call.hangUp(CallEndReason.ANSWERED_ELSEWHERE)
    }

    private fun endIfNotStarted() {
        if (getCurrentState() == VideoConferenceState.INITIAL) {
            hangUpCallback?.invoke(MessiDisconnectCause.REJECTED)
            conferenceState.value = VideoConferenceState.ENDED
            cleanUpCallNotification()
        }
    }

    /**
     * Hang-up reason UNANSWERED maps to MISSED in toDisconnectCause.
     */
    fun startNobodyConnectsTimer() {
        nobodyConnectsJob = CoroutineScope(Dispatchers.Default).launch {
            delay(40_000L) // 40 seconds
            call.hangUp(CallEndReason.UNANSWERED)
        }
    }

    fun cancelNobodyConnectsTimer() {
        nobodyConnectsJob?.cancel()
    }

    fun startEmptyRoomWatch() {
        emptyRoomJob?.cancel()
        emptyRoomJob = CoroutineScope(Dispatchers.Default).launch {
            // Call.participants is checked after the delay, so someone rejoining within 5 s keeps
            // the call alive.
            delay(5_000L)
            // If the room is still empty after 5 seconds, hang up the call
            if (call.participants.isEmpty()) {
                call.hangUp(CallEndReason.REMOTE_ENDED)
            }
        }
    }

    private fun updateRoomInfo(roomInfo: RoomInfo) {
        roomInfoState.value = roomInfo
    }

    private fun cancelEmptyRoomJob() {
        emptyRoomJob?.cancel()
    }

    fun enableRinger() {
        phoneUtils.enableRinger(true)
    }

    /**
     * Stops the proxy handler and the call's sharing, then clears the track so observers drop the
     * screen view.
     */
    fun stopScreenShare() {
        proxyScreenShareHandler.stopScreenShare()
        call.stopScreenSharing()
        screenShareTrackState.value = null
    }

    /**
     * Camera and mute state are re-read from the call after unholding instead of restoring earlier
     * values.
     */
    fun resumeCall() {
        call.unhold()
        holdState.value = false
        cameraActiveState.value = call.isLocalCameraActive()
        mutedState.value = call.isMuted()
    }

    /**
     * Does nothing unless the data source still holds an incoming screen share; then it silences
     * the ringer, cancels the fixed-id notification and clears that entry.
     */
    private fun cleanUpCallNotification() {
        if (hallesVideoCallDataSource.incomingScreenShare != null) {
            phoneUtils.enableRinger(false)
            notificationUtils.cancelNotification(1234326)
            hallesVideoCallDataSource.clearIncomingScreenShare()
        }
    }

    /**
     * Ranks tracks by score and keeps slot positions stable. Example: limit 3, remote A 0.9, B
     * 0.5, C 0.2, D 0.1, local L 0.3. The top three are A, B, L, so L takes a slot and size
     * becomes 2: visible A, B; hidden C, D. With L at 0.05 the top three are A, B, C, and size
     * stays 3.
     */
    private fun updateVideoParticipantsBasedOnTalkScore(tracksTalkScore: Map<Long, Double>) {
        synchronized(tracks) {
            talkScores = tracksTalkScore
            tracks.forEach { track ->
                track.participant.talkScore = tracksTalkScore[track.id] ?: 0.0
            }
            val sortedTracks = tracks.toList()
                .sortedByDescending { it.participant.talkScore }
            var rearrangedParticipants = sortedTracks
            localTrack?.let {
                it.participant.talkScore = tracksTalkScore[it.id] ?: 0.0
                val rearrangedParticipantsMutable = rearrangedParticipants.toMutableList()
                rearrangedParticipantsMutable.add(it)
                rearrangedParticipants =
                    rearrangedParticipantsMutable.toList()
                        .sortedByDescending { it.participant.talkScore }
            }
            // Reads the call's own roomInfo, not roomInfoState; 6 applies when it is null.
            var conferenceSize: Int =
                call.roomInfo?.limitShownUsers ?: 6 // Defaults to 6 without room info
            //Show only the most relevant videos
            val vpMax = rearrangedParticipants.take(conferenceSize)

            // The local track takes one of the visible slots
            if (localTrack != null) {
                // The local track is not in sortedTracks, so when it ranks among the shown it
                // costs the remote list one slot.
                if (vpMax.any { it.id == localTrack!!.id }) {
                    conferenceSize -= 1
                }
            }
            //Get new list sorted by highest talk score
            val newVisibleTracks = sortedTracks.take(conferenceSize)
            val newHiddenTracks = sortedTracks.drop(conferenceSize)

            //Compare new list with old displayed to know who goes where
            val updatedVisiblePositions = mutableListOf<HallesMediaTrack>()
            val currentVisibleTracks = visibleTracksState.value.toMutableList()

            val currentSet = currentVisibleTracks.toSet()
            val newSet = newVisibleTracks.toSet()

            val entering = newSet - currentSet      // in nuevo, no en actual
            val leaving = currentSet - newSet       // en actual, no en nuevo

            // Sorted so the highest-scoring newcomer fills the first vacated slot.
            var replacementPool = entering.sortedByDescending { it.participant.talkScore }

            // Example: current [C, A], new [A, B] gives [B, A]; B replaces C in place. A leaving
            // track with no replacement is dropped, and the later tracks close the gap.
            for (track in currentVisibleTracks) {
                if (leaving.contains(track)) {
                    // replaza con el siguiente disponible del pool
                    val replacement = replacementPool.firstOrNull()
                    if (replacement != null) {
                        updatedVisiblePositions.add(replacement)
                        replacementPool = replacementPool.drop(1)
                    }
                } else {
                    updatedVisiblePositions.add(track)
                }
            }

            // Newcomers not used as replacements are appended after the kept positions.
            for (track in newVisibleTracks) {
                if (!updatedVisiblePositions.contains(track)) {
                    updatedVisiblePositions.add(track)
                }
            }

            // Trimmed again because appended newcomers can exceed the slot count.
            visibleTracksState.value = updatedVisiblePositions.take(conferenceSize)
            hiddenTracksState.value = newHiddenTracks
        }
    }

    /**
     * The getters below hand the collaborators and current values to code outside that works with
     * this conference.
     */
    fun getNotificationFactory(): VideoCallNotificationFactory {
        return videoCallNotificationFactory
    }

    fun getPermissionRequester(): PermissionRequester {
        return permissionRequester
    }

    fun getCurrentState(): VideoConferenceState {
        return conferenceState.value
    }

    fun getScreenShareHandler(): ProxyScreenShareHandler {
        return proxyScreenShareHandler
    }

    fun getContext(): Context {
        return context
    }

    fun getHangUpCallback(): ((MessiDisconnectCause) -> Unit)? {
        return hangUpCallback
    }

    /**
     * Exhaustive over CallEndReason; FAILED, DISCONNECTED and UNEXPECTED_ERROR all become ERROR,
     * and DECLINED_ELSEWHERE and LOCAL_DECLINE both become REJECTED.
     */
    private fun CallEndReason.toDisconnectCause(): MessiDisconnectCause {
        return when (this) {
            CallEndReason.FAILED -> MessiDisconnectCause.ERROR
            CallEndReason.REMOTE_ENDED -> MessiDisconnectCause.REMOTE
            CallEndReason.UNANSWERED -> MessiDisconnectCause.MISSED
            CallEndReason.ANSWERED_ELSEWHERE -> MessiDisconnectCause.ANSWERED_ELSEWHERE
            CallEndReason.DECLINED_ELSEWHERE -> MessiDisconnectCause.REJECTED
            CallEndReason.LOCAL_HANGUP -> MessiDisconnectCause.LOCAL
            CallEndReason.LOCAL_DECLINE -> MessiDisconnectCause.REJECTED
            CallEndReason.DISCONNECTED -> MessiDisconnectCause.ERROR
            CallEndReason.UNEXPECTED_ERROR -> MessiDisconnectCause.ERROR
        }
    }



}

/*
 * Wraps one HallesCall and republishes what its callbacks report as StateFlows the UI can observe:
 * lifecycle state, mute, camera and hold flags, local camera and screen tracks, ranked visible and
 * hidden participant tracks, transcriptions, audio devices, room info and connect time. The init
 * block installs the call delegate plus the room-info, talk-score and transcription callbacks, so
 * all updates arrive through them. Remote tracks collect in a shared list guarded by synchronizing
 * on it, and every join, leave or score update re-ranks them into visible and hidden lists. An
 * ended call runs through videoCallDidEnd, which maps the end reason, notifies disconnectListener
 * and tears down the connection-service call, notification and stored call. Two timers end the
 * call on their own: one 40 s after start if no remote track arrives, and one 5 s after a
 * participant leaves if the room is empty.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

import android.content.Context
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint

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
import trident.com.dialoga.apps.trident.domain.video.VideoCallState
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.services.ServiceCallInProgressSingleton
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModuleDevicesChanged
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

class VideoConference(
    val context: Context,
    val call: HallesCall,
    private val phoneUtils: PhoneUtils,
    val audioModeModule: AudioModeModule,
    private val hallesAPI: HallesAPI,
    private val videoCallDataSource: HallesVideoCallDataSource,
    private val notificationUtils: NotificationUtils,
    val notificationFactory: VideoCallNotificationFactory,
    val audioCallState: AudioCallState,
    val permissionRequester: PermissionRequester,
    private val languagesWriter: VideoCallLanguagesWriter,
    private val selectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
    val screenShareHandler: ProxyScreenShareHandler,
    val logger: LoggerApi,
) {
    companion object {
        private const val TAG = "VideoConference"
    }

    /**
     * Starts as muted until videoCallDidStart reads the real value from the call.
     */
    private val _mutedFlow = MutableStateFlow(true)
    val mutedStateFlow: StateFlow<Boolean> get() = _mutedFlow

    /**
     * Assumed active until the local track arrives or the call starts and the value is read from
     * the call.
     */
    private val _cameraActiveFlow = MutableStateFlow(true)
    val cameraActiveState: StateFlow<Boolean> get() = _cameraActiveFlow

    private val _frontCameraFlow = MutableStateFlow(true)
    val frontCameraState: StateFlow<Boolean> get() = _frontCameraFlow

    private val _onHoldFlow = MutableStateFlow(false)
    val onHoldState: StateFlow<Boolean> get() = _onHoldFlow

    /**
     * Moves from INITIAL to STARTED in videoCallDidStart, to CONNECTED on the first remote track,
     * and to ENDED on call end or on rejection while still INITIAL.
     */
    private val _conferenceStateFlow = MutableStateFlow(VideoConferenceState.INITIAL)
    val conferenceStateStream: StateFlow<VideoConferenceState> get() = _conferenceStateFlow
    val conferenceState: VideoConferenceState get() = _conferenceStateFlow.value

    private val _localVideoTrackFlow = MutableStateFlow<HallesMediaTrack?>(null)
    val localVideoTrackState: StateFlow<HallesMediaTrack?> get() = _localVideoTrackFlow

    private val _localScreenTrackFlow = MutableStateFlow<HallesMediaTrack?>(null)
    val localScreenTrackState: StateFlow<HallesMediaTrack?> get() = _localScreenTrackFlow

    private val _participantTracksFlow = MutableStateFlow(listOf<HallesMediaTrack>())
    val participantTracksState: StateFlow<List<HallesMediaTrack>> get() = _participantTracksFlow

    private val _hiddenTracksFlow = MutableStateFlow(listOf<HallesMediaTrack>())
    val hiddenTracksState: StateFlow<List<HallesMediaTrack>> get() = _hiddenTracksFlow

    /**
     * Remote tracks only, in arrival order; the local track is kept apart in localTrack. In the
     * shown code it is only changed inside synchronized(_allTracks), so removal, insertion and
     * re-ranking never interleave.
     */
    private val _allTracks = CopyOnWriteArrayList<HallesMediaTrack>()

    private val _transcriptionsFlow = MutableStateFlow(listOf<HallesTranscription>())
    val transcriptionsState: StateFlow<List<HallesTranscription>> get() = _transcriptionsFlow

    private val _audioDevicesFlow = MutableStateFlow(setOf<AvailableAudioDevice>())
    val audioDevicesState: StateFlow<Set<AvailableAudioDevice>> get() = _audioDevicesFlow

    private val _roomInfoFlow = MutableStateFlow<RoomInfo?>(null)
    val roomInfoState: StateFlow<RoomInfo?> get() = _roomInfoFlow

    /**
     * Set at construction, then reset to the moment the first remote track moves the conference
     * into CONNECTED.
     */
    private val _connectedSinceFlow = MutableStateFlow(Date())
    val connectedSinceState: StateFlow<Date> get() = _connectedSinceFlow

    /**
     * Latest scores keyed by track id, kept so a join or leave can re-rank with current scores
     * before the next score update arrives.
     */
    private var talkScores = mapOf<Long, Double>()

    /**
     * Held apart from _allTracks so ranking can tell whether the local tile takes one of the
     * visible slots.
     */
    private var localTrack: HallesMediaTrack? = null

    /**
     * Called with the mapped cause before the internal teardown runs, both on call end and on
     * rejection.
     */
    var disconnectListener: ((MessiDisconnectCause) -> Unit)? = null

    private var hangUpIfNobodyConnectsJob: Job? = null
    private var hangUpIfEmptyRoomJob: Job? = null

    /**
     * Set by the first joinCall so later calls skip accepting and starting the call again.
     */
    @Volatile
    private var callStarted = false

    init {
        call.delegate = object : HallesCallDelegate {
            override fun videoCallDidEnd(call: HallesCall, error: Error?, reason: CallEndReason) {
                logger.logDebug(TAG, "videoCallDidEnd")
                // Listener runs first, so it sees the state before ENDED is published.
                disconnectListener?.invoke(reason.toDisconnectCause())
                // Update internal state so the UI can observe it
                _conferenceStateFlow.value = VideoConferenceState.ENDED
                endCallWithCause(reason.toDisconnectCause())
                audioCallState.setVideoCallState(VideoCallState.NO_VIDEO_CALL)
                cancelHangUpIfNobodyConnectsJob()
                cancelHangUpIfEmptyRoomJob()
                screenShareHandler.stopScreenShare()
            }

            override fun videoCallDidLeft(call: HallesCall, participant: HallesParticipant) {
                logger.logDebug(TAG, "videoCallDidLeft")
                // Removal by participant id drops every track of that participant, then the
                // visible and hidden lists are rebuilt with the stored scores.
                synchronized(_allTracks) {
                    _allTracks.removeAll { it.participant.id == participant.id }
                    updateVideoParticipantsBasedOnTalkScore(talkScores)
                    // Each leave restarts the 5 s empty-room check rather than stacking a second
                    // timer.
                    startHangUpIfEmptyRoom()
                }
            }

            override fun videoCallDidReceiveLocal(call: HallesCall, track: HallesMediaTrack) {
                logger.logDebug(TAG, "videoCallDidReceiveLocal")
                localTrack = track
                _localVideoTrackFlow.value = track
                // Camera flag is read back from the call, since the track arriving does not tell
                // whether capture is on.
                _cameraActiveFlow.value = call.isLocalCameraActive()
            }

            override fun videoCallDidReceiveLocalScreen(call: HallesCall, track: HallesMediaTrack) {
                logger.logDebug(TAG, "videoCallDidReceiveLocalScreen")
                _localScreenTrackFlow.value = track
            }

            override fun videoCallDidReceiveRemote(call: HallesCall, track: HallesMediaTrack) {
                logger.logDebug(TAG, "videoCallDidReceiveRemote")
                // Any remote track means someone joined, so the 40 s unanswered timer is stopped.
                cancelHangUpIfNobodyConnectsJob()
                synchronized(_allTracks) {
                    // Only the first remote track records the connect time; later tracks leave
                    // connectedSince unchanged.
                    if (conferenceState != VideoConferenceState.CONNECTED) {
                        _connectedSinceFlow.value = Date()
                        _conferenceStateFlow.value = VideoConferenceState.CONNECTED
                    }
                    // Duplicates are detected by track id; a repeated track neither changes the
                    // list nor triggers re-ranking.
                    val shouldAdd = _allTracks.none { it.id == track.id }
                    if (shouldAdd) {
                        _allTracks.add(track)
                        updateVideoParticipantsBasedOnTalkScore(talkScores)
                    }
                }
            }

            override fun videoCallDidStart(call: HallesCall) {
                logger.logDebug(TAG, "videoCallDidStart")
                _conferenceStateFlow.value = VideoConferenceState.STARTED
                _mutedFlow.value = call.isMuted()
                _cameraActiveFlow.value = call.isLocalCameraActive()
                // If no connection service is running, activation is skipped but the rest of the
                // start still runs.
                val service = TridentConnectionServiceManager.getService()
                service?.activateCall(call.id)
                val notification =
                    notificationFactory.buildIncomingCallNotification(
                        "",
                        context.getString(R.string.guest_x),
                        true,
                        false
                    ).build()
                notificationFactory.showNotification(notification)
                audioCallState.setVideoCallState(VideoCallState.JOINED_TO_ROOM)

                // From here, a call with no remote track for 40 s is hung up as UNANSWERED, which
                // reaches videoCallDidEnd as MISSED.
                startHangUpIfNobodyConnects()
            }

            override fun videoCallPermissionRequest(
                call: HallesCall,
                required: List<String>,
                optional: List<String>,
                continueVideoCall: () -> Unit
            ) {
                // The continuation is handed to the requester together with both permission lists;
                // this delegate does not call it itself.
                permissionRequester.request(PermissionRequest(required, optional, continueVideoCall))
            }
        }

        audioModeModule.addOnDevicesChangedListener(object : AudioModeModuleDevicesChanged {
            override fun onDevicesChanged(audioDevices: ArrayList<AvailableAudioDevice>) {
                // Converting to a set collapses duplicate device entries.
                _audioDevicesFlow.value = audioDevices.toSet()
            }
        })

        // Clears stored selections before this call's room info can write new ones.
        selectedLanguagesDataSource.reset()
        call.onRoomInfo = { handleRoomInfo(it) }

        call.onTalkingScoresUpdate = { updateVideoParticipantsBasedOnTalkScore(it) }
        call.onTranscription = { processTranscription(it) }
    }

    /**
     * Publishes room info, turns its translation and transcription language codes into
     * CallLanguage lists for the writer, and records the current transcription language only when
     * the room reports one.
     */
    private fun handleRoomInfo(it: RoomInfo) {
        _roomInfoFlow.value = it

        val translationLanguages = it.translationLanguages.map { CallLanguage(it.code) }
        languagesWriter.setTranslationLanguages(ArrayList(translationLanguages))

        val transcriptionLanguages = it.transcripLanguages.map { CallLanguage(it.code) }
        languagesWriter.setTranscriptionLanguages(ArrayList(transcriptionLanguages))

        // Keep track of currently selected languages
        it.language?.let { currentLang ->
            selectedLanguagesDataSource.setTranscriptionLanguage(CallLanguage(currentLang))
        }
    }

    /**
     * Does nothing unless the data source holds a video call; it then disconnects that stored
     * call's id, cancels the notification, clears the stored call and closes any in-progress
     * service call.
     */
    private fun endCallWithCause(cause: MessiDisconnectCause) {
        videoCallDataSource.videoCall?.let { conference ->
            disableSpeakerphone()
            val service = TridentConnectionServiceManager.getService()
            service?.disconnectCall(
                conference.call.id,
                cause
            )
            notificationUtils.cancelNotification(1234326)
            videoCallDataSource.clearVideoCall()
            val call = ServiceCallInProgressSingleton.instance
            call?.closeCall()
        }
    }

    /**
     * Acts only while still INITIAL; once started or ended it does nothing, and teardown then
     * depends on the call reporting its own end.
     */
    private fun rejectIncomingCall() {
        if (conferenceState == VideoConferenceState.INITIAL) {
            disconnectListener?.invoke(MessiDisconnectCause.REJECTED)
            // Update internal state so the UI can observe it
            _conferenceStateFlow.value = VideoConferenceState.ENDED
            endCallWithCause(MessiDisconnectCause.REJECTED)
            audioCallState.setVideoCallState(VideoCallState.NO_VIDEO_CALL)
        }
    }

    private fun processTranscription(transcription: HallesTranscription) {
        // Non-final entries are dropped before appending, so at most one partial result, the
        // newest, is kept at the end. Example: [A final, B partial] plus C gives [A, C].
        _transcriptionsFlow.value = _transcriptionsFlow.value.filter { it.isFinal }
        _transcriptionsFlow.value = _transcriptionsFlow.value + transcription
    }

    /**
     * Ranks remote tracks by talk score, reserves a slot if the local track ranks high enough,
     * then fills visible slots while keeping already visible tracks in place and publishing the
     * rest as hidden.
     */
    private fun updateVideoParticipantsBasedOnTalkScore(talkScores: Map<Long, Double>) {
        synchronized(_allTracks) {
            this.talkScores = talkScores

            // Scores are looked up by track id and stored on the participant; a track with no
            // score gets 0.0.
            _allTracks.forEach { it.participant.talkScore = talkScores[it.id] ?: 0.0 }
            val notYetCalls =
                _allTracks.toList().sortedByDescending { it.participant.talkScore }
            val localTrack = this.localTrack

            // The local track joins the ranking only to check whether it falls within the top
            // slots; it is never put into the published lists.
            val allTracksSorted = if (localTrack != null) {
                localTrack.participant.talkScore = talkScores[localTrack.id] ?: 0.0
                (notYetCalls + localTrack).sortedByDescending { it.participant.talkScore }
            } else {
                notYetCalls
            }

            // Falls back to 6 slots when there is no room info or no limit.
            var maxShown = call.roomInfo?.limitShownUsers ?: 6
            val localVisibleParticipant =
                localTrack?.takeIf { candidate -> allTracksSorted.take(maxShown).any { it.id == candidate.id } }
            // Example: limit 3, remote scores a 0.9, b 0.5, c 0.1 and local 0.7 rank as a, local,
            // b, c; local is in the top 3, so 2 remote slots remain: visible a, b and hidden c.
            localVisibleParticipant?.let {
                maxShown -= 1
            }
            val currentlyVisible = _participantTracksFlow.value.toMutableList()
            val shouldBeVisible = notYetCalls.take(maxShown)
            val shouldBeHidden = notYetCalls.drop(maxShown)

            val newVisible = mutableListOf<HallesMediaTrack>()
            // Existing tiles keep their positions: each track that drops out is replaced in its
            // slot by the best newly qualifying track. Example: visible [x, y, z] and should-be
            // [x, z, w] gives [x, w, z].
            val showThemAgain = shouldBeVisible.toSet() - currentlyVisible.toSet()
            val nowHidden = currentlyVisible.toSet() - shouldBeVisible.toSet()
            var replacements = showThemAgain.sortedByDescending { it.participant.talkScore }.toMutableList()
            currentlyVisible.toList().forEach { track ->
                if (nowHidden.contains(track)) {
                    // When no replacement is left, the slot is dropped and the list shrinks.
                    replacements.firstOrNull()?.let {  newVisible.add(it); replacements = replacements.drop(1).toMutableList() }
                } else {
                    newVisible.add(track)
                }
            }
            // Appends qualifying tracks not yet placed, such as every track on the first ranking
            // when nothing was visible.
            shouldBeVisible.forEach { if (!newVisible.contains(it)) { newVisible.add(it) } }
            // Trimmed to the slot count, since kept tracks plus appended ones can exceed it.
            _participantTracksFlow.value = newVisible.take(maxShown)

            // tracks beyond the shown limit
            _hiddenTracksFlow.value = shouldBeHidden
        }
    }

    /**
     * Several reasons share one cause: both decline reasons become REJECTED, and FAILED,
     * DISCONNECTED and UNEXPECTED_ERROR all become ERROR.
     */
    private fun CallEndReason.toDisconnectCause(): MessiDisconnectCause = when (this) {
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

    /**
     * Only asks the call to end; state and teardown follow when the call reports videoCallDidEnd.
     */
    fun hangUp(reason: CallEndReason) {
        call.hangUp(reason)
    }

    fun declineCall() {
        hangUp(CallEndReason.LOCAL_DECLINE)
    }

    fun selectCallEndpoint(endpoint: CallEndpoint) {
        // Endpoint selection needs API 34; on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            audioModeModule.selectCallEndpoint(endpoint)
        }
    }

    fun updateCallEndpoints(availableEndpoints: List<CallEndpoint>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            audioModeModule.setCallEndpoints(availableEndpoints)
        }
    }

    fun onCallAudioStateChanged(state: CallAudioState) {
        // Below API 26, or when the module has no device handler, the state change is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioModeModule.getAudioDeviceHandler()?.onCallAudioStateChanged(state)
        }
    }

    /**
     * Rejects locally first (only effective while INITIAL), then ends the call and reports the
     * rejection for the remote user.
     */
    fun hangUpCall() {
        rejectIncomingCall()
        call.hangUp()
        hallesAPI.rejectCall(call.remoteUserId)
    }

    fun selectAudioDevice(audioDevice: AvailableAudioDevice) {
        // Converts the UI device into the audio module's own device type by type and name.
        val device = AudioModeModule.AvailableDevice(
            audioDevice.type,
            audioDevice.name
        )
        audioModeModule.selectDevice(device)
    }

    fun startCall() {
        call.startCall()
    }

    private fun cancelHangUpIfEmptyRoomJob() {
        hangUpIfEmptyRoomJob?.cancel()
    }

    /**
     * The check uses the call's participant list, not _allTracks, and hangs up as REMOTE_ENDED if
     * it is empty after 5 s.
     */
    fun startHangUpIfEmptyRoom() {
        hangUpIfEmptyRoomJob?.cancel()
        hangUpIfEmptyRoomJob = CoroutineScope(Dispatchers.Default).launch {
            delay(5000)
            val participants = call.participants
            if (participants.isEmpty()) call.hangUp(CallEndReason.REMOTE_ENDED)
        }
    }

    fun startHangUpIfNobodyConnects() {
        // Cancelled by the first remote track or by call end; if it runs, the call ends as
        // UNANSWERED.
        hangUpIfNobodyConnectsJob = CoroutineScope(Dispatchers.Default).launch {
            delay(40000)
            call.hangUp(CallEndReason.UNANSWERED)
        }
    }

    fun enableSpeakerphone() {
        // Routes through phoneUtils.enableRinger with true; disableSpeakerphone passes false.
        phoneUtils.enableRinger(true)
    }

    fun disableSpeakerphone() {
        phoneUtils.enableRinger(false)
    }

    fun stopScreenShare() {
        // Stops the handler and the call's sharing, then clears the track so observers drop the
        // screen tile.
        screenShareHandler.stopScreenShare()
        call.stopScreenSharing()
        _localScreenTrackFlow.value = null
    }

    fun switchCamera() {
        if (call.isFrontFacingCameraActive()) {
            call.useBackCamera()
        } else {
            call.useFrontCamera()
        }
        // The flag is read back from the call after switching rather than assumed from the branch
        // taken.
        _frontCameraFlow.value = call.isFrontFacingCameraActive()
    }

    fun toggleMute() {
        if (call.isMuted()) {
            call.unmute()
        } else {
            call.mute()
        }
        // Published value comes from the call, so it matches even if mute or unmute had no effect.
        _mutedFlow.value = call.isMuted()
    }

    fun onMuteStateChanged(isMuted: Boolean) {
        // Toggles only on mismatch, so repeating the current state is a no-op.
        if (call.isMuted() != isMuted) toggleMute()
    }

    fun toggleVideoCapture() {
        call.toggleVideoCapture()
        _cameraActiveFlow.value = call.isLocalCameraActive()
    }

    fun unhold() {
        call.unhold()
        _onHoldFlow.value = false
        // Camera and mute are re-read from the call after unholding so the flows show what the
        // call reports.
        _cameraActiveFlow.value = call.isLocalCameraActive()
        _mutedFlow.value = call.isMuted()
    }

    fun onEndHold() {
        // Rejects if still INITIAL, then ends as ANSWERED_ELSEWHERE, which keeps the same cause
        // when mapped.
        rejectIncomingCall()
        call.hangUp(CallEndReason.ANSWERED_ELSEWHERE)
    }

    fun joinCall() {
        // Order: speaker off, accept via the API, start the call, then start audio routing.
        if (!callStarted) {
            callStarted = true
            disableSpeakerphone()
            hallesAPI.acceptIncomingCall(call.remoteUserId)
            call.startCall()
            audioModeModule.startAudioRouting()
        }
    }

    fun cancelHangUpIfNobodyConnectsJob() {
        hangUpIfNobodyConnectsJob?.cancel()
    }

    fun hold() {
        call.hold()
        _onHoldFlow.value = true
        // As in unhold, camera and mute are re-read from the call after holding.
        _cameraActiveFlow.value = call.isLocalCameraActive()
        _mutedFlow.value = call.isMuted()
    }
}

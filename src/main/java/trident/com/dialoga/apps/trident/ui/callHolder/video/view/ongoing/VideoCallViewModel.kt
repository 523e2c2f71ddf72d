package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.lifecycle.ViewModel
import trident.com.dialoga.apps.trident.utils.AudioDevice
import androidx.lifecycle.viewModelScope
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.call.HallesTranscription
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StartScreenSharingUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StopScreenSharingUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeVideoCallTranscriptionDataModel
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val copyToClipboard: CopyToClipboard,
    private val contactDataSource: ContactDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val startScreenSharingUseCase: StartScreenSharingUseCase,
    private val stopScreenSharingUseCase: StopScreenSharingUseCase
) : ViewModel() {

    private var origin: String? = null
    private var callback: ((String) -> Unit)? = null

    /**
     * Stays empty with INITIAL until the first activeTrack emission calls updateTitleState.
     */
    val titleState = MutableStateFlow(VideoCallTitleState("", VideoConferenceState.INITIAL))

    /** The local track; transcriptions spoken by its participant are marked as the user's own. */
    val activeTrack = MutableStateFlow<HallesMediaTrack?>(null)

    /** The track pinned to full-screen, or `null`. */
    val pinnedTrack = MutableStateFlow<HallesMediaTrack?>(null)

    /** Tracks of every participant on the conference. */
    private val participantTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())

    /** Participants on the call right now. */
    val participantCount = MutableStateFlow(0)

    /** Tracks exposed to the user as video buddies. */
    val videoTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())

    val audioTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())

    /** Index of the track currently displayed full-screen. */
    val selectedIndex = MutableStateFlow(0)

    val isHandRaised = MutableStateFlow(false)
    val isMuted = MutableStateFlow(false)
    val isSpeakerOn = MutableStateFlow(false)

    val audioOutput = MutableStateFlow(AudioDevice.SPEAKER_PHONE)

    /** Mirror of [HallesVideoCallDataSource.state], kept by [init]. */
    val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)

    /** The audio-route menu's options. */
    val audioDevices = MutableStateFlow<List<AvailableAudioDevice>>(emptyList())

    val isCameraOn = MutableStateFlow(true)
    val isOverlayShown = MutableStateFlow(false)

    val controlsVisible = MutableStateFlow(true)

    val inviteLink = MutableStateFlow("")

    val subtitle = MutableStateFlow("")

    val countries = MutableStateFlow<List<CountryInfo>>(emptyList())

    /** Start time of the call, in milliseconds. */
    val startTime = MutableStateFlow(Date().time)
    val isRecording = MutableStateFlow(false)
    val transcriptions = MutableStateFlow<List<RealTimeVideoCallTranscriptionDataModel>>(emptyList())

    val isPanelOpen = MutableStateFlow(false)
    /**
     * SimpleDateFormat is not thread-safe. It is used only from toDataModel, inside viewModelScope
     * collectors. It uses the default locale and time zone.
     */
    private val timeFormat = SimpleDateFormat(TIME_FORMAT)

    init {
        viewModelScope.launch {
            // collectLatest restarts this block on each new state. The `launch` below runs in the
            // outer coroutine's scope, so the block returns at once, and its collectors live until
            // viewModelScope is cancelled, not until the next state.
            hallesVideoCallDataSource.state.collectLatest { state ->
                conferenceState.value = state

                // Any state other than INITIAL resets the clock, including a repeated emission of
                // the same state.
                if (state != VideoConferenceState.INITIAL) startTime.value = Date().time

                if (state == VideoConferenceState.IN_PROGRESS) {
                    // If there is no current conference, IN_PROGRESS starts no collectors.
                    hallesVideoCallDataSource.videoCall?.let { conference ->
                        launch {
                            launch {
                                conference.activeTrack.collectLatest { track ->
                                    activeTrack.value = track
                                    // The title takes conferenceState as it is now, so it changes
                                    // only when the active track changes.
                                    updateTitleState()
                                }
                            }
                            launch {
                                conference.participantsTracks.collectLatest { tracks ->
                                    participantTracks.value = tracks
                                }
                            }
                            launch {
                                conference.participants.collectLatest { participants ->
                                    isRecording.value = participants.any { participant -> participant.mediaState.isRecording }
                                }
                            }
                            launch {
                                conference.audioState.collectLatest { state ->
                                    isSpeakerOn.value = state
                                }
                            }
                            launch {
                                conference.audioMuteState.collectLatest { muted ->
                                    isMuted.value = muted
                                }
                            }
                            launch {
                                conference.connection.availableAudioDevices.collectLatest { devices ->
                                    audioDevices.value = devices
                                }
                            }
                            launch {
                                conference.transcriptions.collectLatest { list ->
                                    transcriptions.value = list.map { toDataModel(it) }
                                }
                            }
                            launch {
                                conference.handRaised.collectLatest { raised ->
                                    isHandRaised.value = raised
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isFromWidget(): Boolean {
        // Null origin gives false. This is a substring match, so "WIDGETVIDEO" also counts as a
        // widget origin.
        return origin?.contains("WIDGET") ?: false
    }

    private fun toDataModel(transcription: HallesTranscription): RealTimeVideoCallTranscriptionDataModel {
        val id = transcription.uuid.toString()
        // A transcription is the user's own when it comes from the local track's participant.
        val isLocal = activeTrack.value?.participant?.id == transcription.sessionId
        return RealTimeVideoCallTranscriptionDataModel(
            id,
            transcription.text,
            transcription.originalText,
            isLocal,
            timeFormat.format(transcription.date),
            transcription.color
        )
    }

    private fun updateTitleState() {
        val conference = hallesVideoCallDataSource.videoCall ?: return
        viewModelScope.launch {
            titleState.value = VideoCallTitleState(conference.title, conferenceState.value)
        }
    }

    fun startScreenSharing(){
        startScreenSharingUseCase.startSharing()
    }

    fun stopScreenSharing(){
        stopScreenSharingUseCase.stopSharing()
    }


    fun setOrigin(origin: String?) {
        this.origin = origin
    }

    fun navigateBack() {
        // With no origin, nothing is navigated.
        origin?.let {
            if (isFromWidget()) {
                // "WIDGETVIDEO" is checked here because it also contains "WIDGET". Any other
                // widget origin opens the chat.
                if (origin?.contains("WIDGETVIDEO") == true) navigationCoordinator.notifyChatInfo(it) else navigationCoordinator.notifyChatOpen(it)
            } else {
                navigationCoordinator.notifyChatSettings(it)
            }
        }
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    fun invokeCallback() {
        // Does nothing unless both origin and callback are set.
        origin?.let {
            callback?.invoke(it)
        }
    }

    /**
     * Like the other conference actions below, this is a no-op when there is no current
     * conference.
     */
    fun endConference() {
        hallesVideoCallDataSource.videoCall?.endCall()
    }

    /** Picks an output device from [audioDevices]. */
    fun selectAudioDevice(device: AvailableAudioDevice) {
        hallesVideoCallDataSource.videoCall?.selectAudioDevice(device)
    }

    /**
     * One-way. Only toggleOverlay makes the controls visible again.
     */
    fun hideControls(){
        controlsVisible.value  = false
    }

    fun toggleMute() {
        hallesVideoCallDataSource.videoCall?.toggleMute()
    }

    fun toggleVideo() {
        hallesVideoCallDataSource.videoCall?.toggleVideoCapture()
    }

    fun toggleSpeaker() {
        hallesVideoCallDataSource.videoCall?.toggleSpeaker()
    }

    fun togglePanel() {
        isPanelOpen.value = !isPanelOpen.value
    }

    /**
     * First takes the conference off hold, then resumes the platform connection if it is held.
     * Either step is skipped when its object is absent.
     */
    fun leaveCall(){
        hallesVideoCallDataSource.videoCall?.unhold()
        TridentConnectionServiceManager.getService()?.getActiveConnection()?.resumeIfHeld()
    }

    fun toggleOverlay() {
        // This flips controlsVisible. isOverlayShown is not changed here.
        controlsVisible.value = !controlsVisible.value
    }

    fun copyInviteLink() {
        // Copies whatever inviteLink holds, which is empty until it is set.
        copyToClipboard.copy(inviteLink.value)
    }

    companion object {
        private const val TIME_FORMAT = "HH:mm:ss"
    }
}

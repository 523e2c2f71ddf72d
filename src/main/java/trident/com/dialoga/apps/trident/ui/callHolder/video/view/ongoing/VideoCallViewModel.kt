/*
 * Hilt view model behind the ongoing video call screen: it mirrors the call data source into state
 * flows the UI observes and forwards user actions back to the current call. The init block runs
 * two collectors. One copies the conference state and rebuilds the title. The other starts, for
 * each non-null conference, child collectors for tracks, mute, camera, hold, audio devices, start
 * time, room info and transcriptions. The title joins the remote party's description with the
 * conference state, and navigation and the callback depend on the origin string, so setOrigin must
 * run before they can act.
 */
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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.video.model.response.SipPhone
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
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

/**
 * Every action method reaches the call through the data source's videoCall at the moment it runs,
 * so each one does nothing while there is no call.
 */
@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val copyToClipboard: CopyToClipboard,
    internal val contactDataSource: ContactDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val startScreenSharingUseCase: StartScreenSharingUseCase,
    private val stopScreenSharingUseCase: StopScreenSharingUseCase
) : ViewModel() {

    /**
     * Set only by setOrigin; while it is null, navigateBack and invokeCallback do nothing and
     * isWidget stays false.
     */
    private var origin: String? = null
    /**
     * Receives the origin string when invokeCallback runs; each setCallback replaces the previous
     * one.
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * Stays empty with INITIAL until the conference state first emits.
     */
    val titleState = MutableStateFlow(VideoCallTitleState("", VideoConferenceState.INITIAL))

    /** The local camera track; transcriptions spoken by its participant are marked as the user's own. */
    val localTrack = MutableStateFlow<HallesMediaTrack?>(null)

    /** The local screen-sharing track, or `null`. */
    val localScreenTrack = MutableStateFlow<HallesMediaTrack?>(null)

    /** Remote tracks shown as tiles. */
    val remoteTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())

    /** Remote tracks beyond the shown limit. */
    val hiddenTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())

    /**
     * In the shown code these four are written only by the conference collectors in init, so the
     * UI changes them by acting on the call rather than by setting them.
     */
    val isMicMuted = MutableStateFlow(false)
    val isCameraActive = MutableStateFlow(true)
    val isUsingFrontCamera = MutableStateFlow(true)
    val isOnHold = MutableStateFlow(false)

    val audioOutput = MutableStateFlow(AudioDevice.SPEAKER_PHONE)

    /** Mirror of [HallesVideoCallDataSource.state], kept by [init]. */
    val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)

    /** The audio-route menu's options. */
    val audioDevices = MutableStateFlow<List<AvailableAudioDevice>>(emptyList())

    /** Whether this side created the room and so may remove participants. */
    val canTerminateParticipants = MutableStateFlow(false)
    /**
     * Derived from origin by setOrigin: true for any origin containing WIDGET, which includes
     * WIDGETVIDEO.
     */
    val isWidget = MutableStateFlow(false)

    /**
     * Flipped by toggleOverlay and cleared by hideControls; independent of the collapsed flag
     * below, which only togglePanel flips.
     */
    val areUserActionsVisible = MutableStateFlow(true)
    val areUserActionsCollapsed = MutableStateFlow(false)

    /**
     * Empty until room info first arrives, so copyInviteLink before then puts an empty string on
     * the clipboard.
     */
    val inviteLink = MutableStateFlow("")

    /**
     * Holds the room's call code once room info arrives.
     */
    val subtitle = MutableStateFlow("")

    /**
     * One entry per dial-in number of the room, in the order the room info lists them.
     */
    val countries = MutableStateFlow<List<CountryInfo>>(emptyList())

    /** Start time of the call, in milliseconds. */
    val startTime = MutableStateFlow<Long?>(null)
    /**
     * Replaced as a whole by collectTranscriptions on each emission.
     */
    val transcriptions = MutableStateFlow<List<RealTimeVideoCallTranscriptionDataModel>>(emptyList())

    /**
     * SimpleDateFormat is not thread-safe. It is used only from toTranscriptionModel, inside
     * viewModelScope collectors. It uses the default locale and time zone.
     */
    private val timeFormat = SimpleDateFormat(TIME_FORMAT)

    /**
     * Holds the remote user id first and then, once the contact lookup ends, the contact's name
     * when a contact is found.
     */
    private var remoteDescription = ""

    init {
        // Each state is stored before updateTitleState runs, so the rebuilt title carries that
        // same state.
        viewModelScope.launch {
            hallesVideoCallDataSource.state.collectLatest { state ->
                conferenceState.value = state
                updateTitleState()
            }
        }
        viewModelScope.launch {
            // collectLatest cancels the collectors of the previous conference when a new one
            // arrives; a null emission starts none.
            hallesVideoCallDataSource.videoCallFlow.collectLatest { conference -> coroutineScope {
                // A null conference starts no collectors, so every mirrored flow keeps the last
                // conference's values.
                if (conference == null) return@coroutineScope
                // Only an outgoing call lets this side remove participants.
                canTerminateParticipants.value = conference.call.params.isOutgoing
                // The raw id serves during the lookup; the title is not rebuilt here, so it shows
                // the id only when a state emission or the lookup next calls updateTitleState.
                remoteDescription = conference.call.remoteUserId
                // Runs as its own child so the lookup doesn't hold back the collectors below; with
                // a matching contact the title ends up showing its name, otherwise the id.
                launch {
                    remoteDescription = contactDataSource.getContactById(conference.call.remoteUserId)?.name
                        ?: conference.call.remoteUserId
                    updateTitleState()
                }
                launch { conference.localVideoTrackState.collectLatest { localTrack.value = it } }
                launch { conference.localScreenTrackState.collectLatest { localScreenTrack.value = it } }
                launch { conference.participantTracksState.collectLatest { remoteTracks.value = it } }
                launch { conference.hiddenTracksState.collectLatest { hiddenTracks.value = it } }
                launch { conference.mutedStateFlow.collectLatest { isMicMuted.value = it } }
                launch { conference.cameraActiveState.collectLatest { isCameraActive.value = it } }
                launch { conference.frontCameraState.collectLatest { isUsingFrontCamera.value = it } }
                launch { conference.onHoldState.collectLatest { isOnHold.value = it } }
                // toList builds a new list, so later changes to the source collection don't reach
                // the menu flow.
                launch { conference.audioDevicesState.collectLatest { audioDevices.value = it.toList() } }
                // Keeps only the numeric time of each emission, which the UI uses as the call's
                // start.
                launch { conference.connectedSinceState.collectLatest { startTime.value = it.time } }
                // These two children, like the rest, run until collectLatest cancels this scope
                // for the next conference.
                launch { collectRoomInfo(conference) }
                launch { collectTranscriptions(conference) }
            } }
        }
    }

    /**
     * Uses collect, so every room info is handled in order; a null one leaves the previous
     * subtitle, link and countries untouched.
     */
    private suspend fun collectRoomInfo(conference: VideoConference) {
        conference.roomInfoState.collect { roomInfo: RoomInfo? ->
            if (roomInfo != null) {
                subtitle.value = roomInfo.callCode
                // The guest link is built from the room name.
                inviteLink.value = "https://video.example/guest/${roomInfo.roomName}"
                // Country codes are matched exactly and case-sensitively; any code not listed,
                // lower case included, falls back to the generic flag.
                countries.value = roomInfo.sipPhones.map { phone: SipPhone ->
                    CountryInfo(
                        // Flag drawable for the dial-in number's country
                        flagResId = when (phone.countryCode) {
                            "DE" -> R.drawable.flag_de
                            "FR" -> R.drawable.flag_fr
                            "ES" -> R.drawable.flag_es
                            "IT" -> R.drawable.flag_it
                            "PT" -> R.drawable.flag_pt
                            "GB" -> R.drawable.flag_gb
                            "US" -> R.drawable.flag_us
                            "AT" -> R.drawable.flag_at
                            "CH" -> R.drawable.flag_ch
                            "DK" -> R.drawable.flag_dk
                            "SE" -> R.drawable.flag_se
                            "IE" -> R.drawable.flag_ie
                            "CZ" -> R.drawable.flag_cz
                            "PL" -> R.drawable.flag_pl
                            "NL" -> R.drawable.flag_nl
                            "BE" -> R.drawable.flag_be
                            "SK" -> R.drawable.flag_sk
                            "HU" -> R.drawable.flag_hu
                            "LU" -> R.drawable.flag_lu
                            "MX" -> R.drawable.flag_mx
                            else -> R.drawable.flag_wo
                        },
                        name = phone.countryName,
                        phone = phone.phone
                    )
                }
            }
        }
    }

    private suspend fun collectTranscriptions(conference: VideoConference) {
        // Each emission replaces the whole list, so the model holds only the latest transcriptions.
        conference.transcriptionsState.collect { list: List<HallesTranscription> ->
            transcriptions.value = list.map { toTranscriptionModel(it) }
        }
    }

    /**
     * Substring test: null gives false, and both WIDGET and WIDGETVIDEO origins give true.
     */
    private fun isFromWidget(): Boolean {
        return origin?.contains("WIDGET") ?: false
    }

    /**
     * Turns one transcription into a row model: text and original text pass through unchanged, and
     * the date becomes a string such as 14:05:09.
     */
    private fun toTranscriptionModel(transcription: HallesTranscription): RealTimeVideoCallTranscriptionDataModel {
        val id = transcription.uuid.toString()
        // A transcription is the user's own when it comes from the local track's participant.
        val isLocal = localTrack.value?.participant?.id == transcription.sessionId
        return RealTimeVideoCallTranscriptionDataModel(
            id,
            isLocal,
            transcription.text,
            transcription.originalText,
            timeFormat.format(transcription.date),
            transcription.color
        )
    }

    /**
     * Builds a new title from the current description and state; called after either of them
     * changes.
     */
    internal fun updateTitleState() {
        titleState.value = VideoCallTitleState(remoteDescription, conferenceState.value)
    }

    /**
     * Delegates to the use case without checking the conference state.
     */
    fun startScreenSharing(){
        startScreenSharingUseCase.startSharing()
    }

    fun stopScreenSharing(){
        stopScreenSharingUseCase.stopSharing()
    }


    /**
     * Must run before navigateBack and invokeCallback, which read origin.
     */
    fun setOrigin(origin: String?) {
        this.origin = origin
        isWidget.value = isFromWidget()
    }

    /**
     * Three routes, each given the origin: WIDGETVIDEO goes to chat info, any other widget origin
     * to chat open, and every other origin to chat settings.
     */
    fun navigateBack() {
        origin?.let {
            if (isFromWidget()) {
                if (origin?.contains("WIDGETVIDEO") == true) navigationCoordinator.notifyChatInfo(it) else navigationCoordinator.notifyChatOpen(it)
            } else {
                navigationCoordinator.notifyChatSettings(it)
            }
        }
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    /**
     * Does nothing unless both an origin and a callback are set.
     */
    fun invokeCallback() {
        origin?.let {
            callback?.invoke(it)
        }
    }

    /**
     * Does nothing while the data source has no call.
     */
    fun endConference() {
        hallesVideoCallDataSource.videoCall?.hangUpCall()
    }

    /** Picks an output device from [audioDevices]. */
    fun selectAudioDevice(device: AvailableAudioDevice) {
        hallesVideoCallDataSource.videoCall?.selectAudioDevice(device)
    }

    /**
     * One-way. Only toggleOverlay makes the user actions visible again.
     */
    fun hideControls(){
        areUserActionsVisible.value  = false
    }

    fun toggleMute() {
        hallesVideoCallDataSource.videoCall?.toggleMute()
    }

    fun toggleVideo() {
        hallesVideoCallDataSource.videoCall?.toggleVideoCapture()
    }

    fun switchCamera() {
        hallesVideoCallDataSource.videoCall?.switchCamera()
    }

    fun togglePanel() {
        areUserActionsCollapsed.value = !areUserActionsCollapsed.value
    }

    /**
     * First takes the conference off hold, then marks the platform connection active again.
     * Nothing happens when there is no conference; the second step is skipped without a service.
     */
    fun leaveCall(){
        hallesVideoCallDataSource.videoCall?.let {
            it.unhold()
            // Uses the id of the conference's underlying call.
            TridentConnectionServiceManager.getService()?.activateCall(it.call.id)
        }
    }

    fun toggleOverlay() {
        areUserActionsVisible.value = !areUserActionsVisible.value
    }

    fun copyInviteLink() {
        copyToClipboard.copy(inviteLink.value)
    }

    companion object {
        /**
         * Hours run 00 to 23, so 2:05:09 PM is formatted as 14:05:09.
         */
        private const val TIME_FORMAT = "HH:mm:ss"
    }
}

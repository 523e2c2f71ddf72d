/*
 * Mirrors an incoming screen-sharing video conference into state flows that the screen reads
 * through getter methods. The init block watches the data source's current conference. For each
 * conference it starts parallel collectors for the local track, visible and hidden tracks,
 * conference state, audio devices, transcriptions and the hold flow, and all of them are cancelled
 * together when the conference changes. The title is rebuilt from the active track's username
 * whenever the local or visible tracks change. setSource must run before a conference arrives if
 * widget-sourced screens are to skip collecting. leaveConference and stopScreenSharing act
 * directly on the data source's current conference.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.util.Log
import trident.com.dialoga.apps.trident.utils.AudioDevice
import androidx.lifecycle.ViewModel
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
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StartScreenSharingUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.StopScreenSharingUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeVideoCallTranscriptionDataModel
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice
import trident.com.dialoga.apps.trident.utils.toAudioDevice

/**
 * Hilt supplies every constructor argument. All collectors run in viewModelScope, so they stop
 * when the view model is cleared.
 */
@HiltViewModel
class ScreenSharingVideoCallViewModel @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val copyToClipboard: CopyToClipboard,
    internal val contactDataSource: ContactDataSource,
    navigationCoordinator: NavigationCoordinator,
    startScreenSharingUseCase: StartScreenSharingUseCase,
    stopScreenSharingUseCase: StopScreenSharingUseCase,
) : ViewModel() {

    /**
     * Holds the last callback passed to setCopyCallback; passing null clears it.
     */
    private var copyCallback: ((String) -> Unit)? = null

    /**
     * Starts with an empty name and INITIAL until updateTitleState finds a username on the active
     * track.
     */
    private val titleState = MutableStateFlow(VideoCallTitleState("", VideoConferenceState.INITIAL))
    private val activeTrack = MutableStateFlow<HallesMediaTrack?>(null)
    private val screenTrack = MutableStateFlow<HallesMediaTrack?>(null)
    internal val participants = MutableStateFlow<List<HallesMediaTrack>>(emptyList())
    private val participantCount = MutableStateFlow(0)
    private val tracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())
    private val remoteTracks = MutableStateFlow<List<HallesMediaTrack>>(emptyList())
    private val unreadCount = MutableStateFlow(0)
    private val isLoading = MutableStateFlow(false)
    private val speakerOn = MutableStateFlow(false)
    private val audioOutput = MutableStateFlow<AudioDevice>(AudioDevice.SPEAKER_PHONE)
    private val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)
    private val audioDevices = MutableStateFlow<List<AvailableAudioDevice>>(emptyList())
    private val cameraEnabled = MutableStateFlow(true)
    private val searchQuery = MutableStateFlow("")
    private val subtitle = MutableStateFlow("")
    private val countries = MutableStateFlow<List<CountryInfo>>(emptyList())
    /**
     * Holds the construction time until CALLING_OUT or CALL_CONNECTED replaces it, so an elapsed
     * timer counts from the latest of those events.
     */
    private val startTime = MutableStateFlow(Date().time)
    private val isMuted = MutableStateFlow(false)
    private val isVideoOn = MutableStateFlow(false)
    private val isSpeaking = MutableStateFlow(false)
    private val transcriptions = MutableStateFlow<List<RealTimeVideoCallTranscriptionDataModel>>(
        emptyList()
    )
    private val recording = MutableStateFlow(false)
    /**
     * Read when each conference is emitted, not per collector, so changing it later leaves
     * collectors that are already running untouched.
     */
    private var source: String? = null
    private val controlsVisible = MutableStateFlow(true)
    /**
     * Formats transcription times as 24-hour hours, minutes and seconds in the device's default
     * time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    init {
        viewModelScope.launch {
            // collectLatest cancels the block for the previous conference whenever a new value
            // arrives, null included. A null emission therefore stops every collector of the prior
            // conference, even though the new block returns at once.
            hallesVideoCallDataSource.incomingScreenShareFlow.collectLatest { conference ->
                Log.d("VideoCallVM -> ", "Collecting conference : $conference")
                if (conference == null) return@collectLatest
                when (conference) {
                    is IncomingScreenSharingVideoConference -> {
                        // A source containing WIDGET skips this conference entirely, so every flow
                        // keeps its current value.
                        if (source.isWidgetSource()) return@collectLatest
                        // coroutineScope suspends until all child collectors end. This keeps the
                        // block alive, so collectLatest can cancel the children as one group when
                        // the next conference arrives.
                        coroutineScope {
                        launch {
                            conference.localTrackFlow.collectLatest {
                                // Each new local track becomes the active track, and the title is
                                // rebuilt from its participant.
                                activeTrack.value = it
                                updateTitleState()
                            }
                        }
                        launch { collectTranscriptions(conference) }
                        launch { collectConferenceState(conference) }
                        launch { collectTracks(conference) }
                        launch { collectAudioDevices(conference) }
                        launch { collectRemoteTracks(conference) }
                        launch {
                            conference.holdFlow.collectLatest {
                                isSpeaking.value = it
                            }
                        }
                        // Runs right after the collectors launch, so a title can appear before any
                        // flow emits, as long as an active track with a username already exists.
                        updateTitleState()
                        }
                    }

                    else -> throw IllegalStateException("Invalid conference type!")
                }
            }
        }
    }

    /**
     * Declines the current conference if there is one; with none, nothing happens.
     */
    fun leaveConference() {
        hallesVideoCallDataSource.incomingScreenShare?.declineCall()
    }

    public fun setSource(source: String?) {
        this.source = source
    }

    private fun String?.isWidgetSource(): Boolean {
        // Null-safe and case-sensitive: "HOME_WIDGET" gives true, while "widget" and null give
        // false.
        return this?.contains("WIDGET") ?: false
    }

    fun isWidgetSource(): Boolean = source.isWidgetSource()

    private suspend fun collectConferenceState(conference: IncomingScreenSharingVideoConference) {
        Log.d("DialogaDebugVideoCallVM", "collecting conferenceState")
        conference.conferenceStateFlow.collect {
            when (it) {
                // Interruption states and INITIAL change neither conferenceState nor startTime.
                VideoConferenceState.PHONE_CALL_INTERRUPTION_STARTED,
                VideoConferenceState.PHONE_CALL_INTERRUPTION_FINISHED,
                VideoConferenceState.INITIAL -> {
                }
                VideoConferenceState.CALLING_OUT -> {
                    startTime.value = Date().time
                    conferenceState.value = it
                }

                // Exposes INITIAL rather than CALL_CONNECTED and restarts the timer, so the call
                // duration counts from the moment of connection.
                VideoConferenceState.CALL_CONNECTED -> {
                    conferenceState.value = VideoConferenceState.INITIAL
                    startTime.value = Date().time
                }

                // Every ending becomes ENDED, and the specific reason survives only in subtitle
                // through its description.
                VideoConferenceState.CALL_DECLINED,
                VideoConferenceState.CALL_HAS_ENDED,
                VideoConferenceState.CALL_ENDED,
                    -> {
                    subtitle.value = it.description
                    conferenceState.value = VideoConferenceState.ENDED
                }
                VideoConferenceState.COULD_NOT_CALL_OUT_UNEXPECTED,
                VideoConferenceState.COULD_NOT_CALL_OUT_USER_OFFLINE,
                VideoConferenceState.COULD_NOT_CALL_OUT_USER_UNAVAILABLE,
                    -> {
                    subtitle.value = it.description
                    conferenceState.value = VideoConferenceState.ENDED
                }
                else -> {
                    // Any state not named above passes through unchanged.
                    conferenceState.value = it
                    Log.d("DialogaDebugVideoCallVM", "conference state: $it")
                }
            }
        }
    }

    private suspend fun collectRemoteTracks(conference: IncomingScreenSharingVideoConference) {
        conference.hiddenTracksFlow.collect {
            remoteTracks.value = it
        }
    }

    internal fun updateTitleState() {
        // Without a current conference nothing happens; otherwise the emit runs in a new
        // coroutine.
        val conference = hallesVideoCallDataSource.incomingScreenShare ?: return
        viewModelScope.launch {
            // If the active track, its participant or the username is null, the previous title
            // stays in place.
            val callName = activeTrack.value?.participant?.username ?: return@launch
            // Uses the conference's state at this moment, read from getCurrentState rather than
            // from the conferenceState flow.
            titleState.emit(VideoCallTitleState(callName, conference.getCurrentState()))
        }
    }

    private suspend fun collectAudioDevices(conference: IncomingScreenSharingVideoConference) {
        conference.audioDevicesFlow.collect { devices ->
            Log.d("AudioDevices", devices.toString())
            // toList stores a fresh copy of the emitted devices.
            audioDevices.value = devices.toList()
            // With an empty list or no selected device the output falls back to SPEAKER_PHONE and
            // speakerOn becomes true. A selected device that maps to another AudioDevice makes
            // speakerOn false.
            audioOutput.value = devices.firstOrNull { it.isSelected }?.toAudioDevice()
                ?: AudioDevice.SPEAKER_PHONE
            speakerOn.value = audioOutput.value == AudioDevice.SPEAKER_PHONE
        }
    }

    fun hideControls() {
        controlsVisible.value = false
    }

    fun toggleRecording() {
        // Flips the flag locally only; nothing else in this class reacts to it.
        recording.value = !recording.value
    }

    fun toggleControlsVisible() {
        // Flips visibility; hideControls is the one-way variant.
        controlsVisible.value = !controlsVisible.value
    }

    private suspend fun collectTracks(
        conference: IncomingScreenSharingVideoConference
    ) {
        Log.i("TridentDebugVideo", "Collecting Tracks")
        conference.visibleTracksFlow.collect { result ->
            Log.i("TridentDebugVideo", result.toString())
            // With an empty result the count becomes zero.
            participants.value = result
            tracks.value = result
            participantCount.value = result.size
            updateTitleState()
        }
        // Reached only when the flow completes normally. Cancellation on a conference change ends
        // collect with an exception and skips this log.
        Log.i("TridentDebugVideo", "Stopped Collecting Tracks")
    }

    private suspend fun collectTranscriptions(conference: IncomingScreenSharingVideoConference) {
        // Each emission replaces the whole list, so the model holds only the latest transcriptions.
        conference.transcriptionsFlow.collect { list ->
            transcriptions.value = list.map { it.toTranscriptionModel() }
        }
    }

    fun setCopyCallback(callback: ((String) -> Unit)?) {
        copyCallback = callback
    }

    /**
     * Each getter returns the backing MutableStateFlow itself. Collectors see every update, and
     * any caller that sets its value changes the view model's state directly.
     */
    fun getTitleStateFlow(): MutableStateFlow<VideoCallTitleState> {
        return titleState
    }

    fun getTranscriptionsFlow(): MutableStateFlow<List<RealTimeVideoCallTranscriptionDataModel>> {
        return transcriptions
    }

    fun getActiveTrackFlow(): MutableStateFlow<HallesMediaTrack?> {
        return activeTrack
    }

    fun getScreenTrackFlow(): MutableStateFlow<HallesMediaTrack?> {
        return screenTrack
    }

    fun getParticipantCountFlow(): MutableStateFlow<Int> {
        return participantCount
    }

    fun getTracksFlow(): MutableStateFlow<List<HallesMediaTrack>> {
        return tracks
    }

    fun getRemoteTracksFlow(): MutableStateFlow<List<HallesMediaTrack>> {
        return remoteTracks
    }

    fun getUnreadCountFlow(): MutableStateFlow<Int> {
        return unreadCount
    }

    fun getIsLoadingFlow(): MutableStateFlow<Boolean> {
        return isLoading
    }

    fun getSpeakerOnFlow(): MutableStateFlow<Boolean> {
        return speakerOn
    }

    fun getAudioOutputFlow(): MutableStateFlow<AudioDevice> {
        return audioOutput
    }

    fun getConferenceStateFlow(): MutableStateFlow<VideoConferenceState> {
        return conferenceState
    }

    fun getAudioDevicesFlow(): MutableStateFlow<List<AvailableAudioDevice>> {
        return audioDevices
    }

    fun getCameraEnabledFlow(): MutableStateFlow<Boolean> {
        return cameraEnabled
    }

    fun getSearchQueryFlow(): MutableStateFlow<String> {
        return searchQuery
    }

    fun getSubtitleFlow(): MutableStateFlow<String> {
        return subtitle
    }

    fun getCountriesFlow(): MutableStateFlow<List<CountryInfo>> {
        return countries
    }

    fun getStartTimeFlow(): MutableStateFlow<Long> {
        return startTime
    }

    fun getIsMutedFlow(): MutableStateFlow<Boolean> {
        return isMuted
    }

    fun getIsVideoOnFlow(): MutableStateFlow<Boolean> {
        return isVideoOn
    }

    fun getIsSpeakingFlow(): MutableStateFlow<Boolean> {
        return isSpeaking
    }

    fun getRecordingFlow(): MutableStateFlow<Boolean> {
        return recording
    }

    fun getControlsVisibleFlow(): MutableStateFlow<Boolean> {
        return controlsVisible
    }

    // A transcription is local when it comes from the participant of the active track.
    internal fun HallesTranscription.toTranscriptionModel(): RealTimeVideoCallTranscriptionDataModel {
        // The uuid becomes the string message ID, and the date is formatted through the shared
        // timeFormat.
        return RealTimeVideoCallTranscriptionDataModel(
            messageID = this.uuid.toString(),
            text = this.text,
            originalText = this.originalText,
            isLocal = activeTrack.value?.participant?.id == this.sessionId,
            time = timeFormat.format(this.date),
            color = this.color
        )
    }

    /**
     * Calls resumeCall on the current conference; when the data source has none, nothing happens.
     */
    fun stopScreenSharing() {
        hallesVideoCallDataSource.incomingScreenShare?.resumeCall()
    }

    companion object
}

/*
 * Holds, as one data class of read-only properties, the state of an ongoing video call view:
 * local, screen-share, remote and hidden media tracks, microphone, camera and audio output
 * settings, participant counts, room details, transcriptions and whether user actions are shown or
 * collapsed.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import trident.com.dialoga.apps.trident.utils.AudioDevice
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeVideoCallTranscriptionDataModel
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

/**
 * As a data class it gets equals over every property and copy(), so a change yields a new
 * instance; the participant counts are separate from the track lists, and nothing here keeps them
 * in step.
 */
data class VideoCallViewState(
    val title: VideoCallTitleState,
    val localTrack: HallesMediaTrack?,
    val localScreenTrack: HallesMediaTrack?,
    val remoteTracks: List<HallesMediaTrack>,
    val hiddenTracks: List<HallesMediaTrack>,
    val isMicMuted: Boolean,
    val isCameraActive: Boolean,
    val currentAudioOutput: AudioDevice,
    val remoteParticipantsCount: Int,
    val hiddenRemoteParticipantsCount: Int,
    val audioDevices: List<AvailableAudioDevice>,
    val isUsingFrontCamera: Boolean,
    val roomUrl: String,
    val callCode: String,
    val countries: List<CountryInfo>,
    val connectionDate: Long?,
    val canTerminateParticipants: Boolean,
    val isWidget: Boolean,
    val isOnHold: Boolean,
    val transcriptions: List<RealTimeVideoCallTranscriptionDataModel>,
    val areUserActionsCollapsed: Boolean,
    val areUserActionsVisible: Boolean,
)

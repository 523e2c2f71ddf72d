/*
 * Holds one immutable snapshot of what the ongoing screen-sharing video call screen shows: remote
 * media tracks, microphone, camera and audio-output status, participant count, room link and code,
 * transcriptions, hold and widget modes, and whether the user action controls are collapsed or
 * visible.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import trident.com.dialoga.apps.trident.utils.AudioDevice
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeVideoCallTranscriptionDataModel
import trident.com.dialoga.apps.trident.utils.audio.AvailableAudioDevice

/**
 * As a data class, it gets equals and copy for free, so a state changed through copy equals the
 * old one only if every field matches, and list fields are compared element by element.
 */
data class ScreenSharingVideoCallViewState(
    val title: VideoCallTitleState,
    val remoteTracks: List<HallesMediaTrack>,
    val isMicMuted: Boolean,
    val isCameraActive: Boolean,
    val currentAudioOutput: AudioDevice,
    val remoteParticipantsCount: Int,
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
    val areUserActionsVisible: Boolean
)

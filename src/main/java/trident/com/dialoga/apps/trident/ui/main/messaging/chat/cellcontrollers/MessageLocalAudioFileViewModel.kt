/*
 * Carries the display state for one local audio-file message row: status icon, date, background
 * tint, download progress and button image, origin label, playback flag with position and
 * duration, and optional forwarded text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MessageLocalAudioFileViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val fileKey: String,
    val progress: Int,
    val isProgressVisible: Boolean,
    val downloadButtonImage: Int,
    val origin: String,
    val isOriginVisible: Boolean,
    val isPlaying: Boolean,
    val position: Int,
    val duration: Int,
    val forwardedText: String?
)

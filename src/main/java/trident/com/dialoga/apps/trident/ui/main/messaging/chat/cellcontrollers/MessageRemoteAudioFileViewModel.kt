/*
 * Holds the display state for one remote audio message. The cell controller reads the date,
 * colors, play state, position, duration and forwarded text from it on every bind.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteAudioFileViewModel(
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
    val forwardedText: String?,
)

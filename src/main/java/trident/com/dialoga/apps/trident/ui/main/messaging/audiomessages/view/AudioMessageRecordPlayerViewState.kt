/*
 * Holds one snapshot that the player row renders: the playing flag, the display times, and the
 * slider position and length.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

data class AudioMessageRecordPlayerViewState(
    val isPlaying: Boolean,
    val currentTime: String,
    val totalTime: String,
    val currentTimeValue: Float,
    val totalTimeValue: Int
)

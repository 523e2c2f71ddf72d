/*
 * Snapshot that the recorder view model emits, pairing formatted time strings with the numeric
 * values used for display.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

data class AudioMessageRecorderViewState(
    val recordedTime: String,
    val displayRecorder: Boolean,
    val isRecording: Boolean,
    val isPlaying: Boolean,
    val currentTime: String,
    val currentTimeValue: Float,
    val totalTime: String,
    val totalTimeValue: Int,
) {
    companion object
}

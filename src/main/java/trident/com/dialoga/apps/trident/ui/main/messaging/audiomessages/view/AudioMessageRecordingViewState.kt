/*
 * Immutable input for the recording bar: the shown time text and the flag that picks the toggle
 * icon.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

data class AudioMessageRecordingViewState(
    val recordedTime: String,
    val isRecording: Boolean
)

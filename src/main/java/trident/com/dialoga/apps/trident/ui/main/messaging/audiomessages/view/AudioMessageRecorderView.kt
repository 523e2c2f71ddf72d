/*
 * Renders an audio message recorder from view model state, for the standard and the widget view
 * models. Each entry composable collects its view model's state flow and maps that model's methods
 * onto the callbacks of the shared AudioMessageRecorderContent. The content picks one of two child
 * views on each recomposition from displayRecorder. It also copies only the fields each child
 * needs into that child's own state type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun AudioMessageRecorderView(viewModel: AudioMessageRecorderViewModel) {
    // The by delegate reads the latest collected value, so each new state emitted by getState()
    // recomposes this view.
    val viewState by viewModel.getState().collectAsState()

    // In this mapping, the recorder's record action calls cancelRecording. The player's record
    // action calls openRecorder, and deleting calls stopPlayback.
    AudioMessageRecorderContent(
        state = viewState,
        onDelete = viewModel::stopPlayback,
        onPlay = viewModel::resumePlayback,
        onPause = viewModel::pausePlayback,
        onPauseRecording = viewModel::pauseRecording,
        onSend = viewModel::sendRecording,
        onRecord = viewModel::cancelRecording,
        onDisplayRecorder = viewModel::openRecorder,
        onValueChange = viewModel::beginSeek,
        onValueChangeFinished = viewModel::endSeek
    )
}

@Composable
fun AudioMessageRecorderContent(
    state: AudioMessageRecorderViewState,
    onDelete: () -> Unit,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onPauseRecording: () -> Unit,
    onSend: () -> Unit,
    onRecord: () -> Unit,
    onDisplayRecorder: () -> Unit,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit
) {
    // Shows the recorder while recording is displayed, otherwise the player for the recorded message
    if (state.displayRecorder) {
        // A new recording state is built from just recordedTime and isRecording. onSend is shared
        // by both branches.
        AudioMessageRecordingView(
            state = AudioMessageRecordingViewState(
                recordedTime = state.recordedTime,
                isRecording = state.isRecording
            ),
            onRecord = onRecord,
            onPauseRecording = onPauseRecording,
            onSend = onSend
        )
    } else {
        // The player gets both the shown times and the numeric values; onValueChange passes a
        // Float while the value changes, and onValueChangeFinished signals the end of that change.
        // onRecord (onDisplayRecorder here) switches back to the recorder.
        AudioMessageRecordPlayerView(
            state = AudioMessageRecordPlayerViewState(
                isPlaying = state.isPlaying,
                currentTime = state.currentTime,
                totalTime = state.totalTime,
                currentTimeValue = state.currentTimeValue,
                totalTimeValue = state.totalTimeValue
            ),
            onDelete = onDelete,
            onPlay = onPlay,
            onPause = onPause,
            onSend = onSend,
            onRecord = onDisplayRecorder,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished
        )
    }
}


@Composable
fun WidgetAudioMessageRecorderView(viewModel: WidgetAudioMessageRecorderViewModel) {
    // The state is read from the viewState property rather than from getState().
    val viewState by viewModel.viewState.collectAsState()

    // The widget maps the same callbacks to different actions: delete stops recording, the
    // recorder's record resumes recording, the player's record starts recording, and a seek ends
    // with finishSeek.
    AudioMessageRecorderContent(
        state = viewState,
        onDelete = viewModel::stopRecording,
        onPlay = viewModel::resumePlayback,
        onPause = viewModel::pausePlayback,
        onPauseRecording = viewModel::pauseRecording,
        onSend = viewModel::sendAudioMessage,
        onRecord = viewModel::resumeRecording,
        onDisplayRecorder = viewModel::startRecording,
        onValueChange = viewModel::beginSeek,
        onValueChangeFinished = viewModel::finishSeek
    )
}

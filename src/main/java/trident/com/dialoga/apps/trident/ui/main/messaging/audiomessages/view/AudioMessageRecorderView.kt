package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun AudioMessageRecorderView(viewModel: AudioMessageRecorderViewModel) {
    // collectAsState() without an initial value needs a StateFlow. Each new state recomposes the
    // content.
    val viewState by viewModel.state.collectAsState()

    AudioMessageRecorderContent(
        state = viewState,
        onDelete = viewModel::onDelete,
        onPlay = viewModel::onPlay,
        onPause = viewModel::onPause,
        onPauseRecording = viewModel::onPauseRecording,
        onSend = viewModel::onSend,
        onRecord = viewModel::onRecord,
        onDisplayRecorder = viewModel::onDisplayRecorder,
        onValueChange = viewModel::onValueChange,
        onValueChangeFinished = viewModel::onValueChangeFinished
    )
}

/**
 * Stateless: it holds no state and only forwards events, so both recorder entry points share one
 * layout.
 */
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
        // The recorder's stop button calls onPauseRecording, so stopping here pauses the recording
        // rather than ending it.
        AudioMessageRecordingView(
            viewState = AudioMessageRecordingViewState(
                time = state.recordedTime,
                isRecording = state.isRecording
            ),
            onRecord = onRecord,
            onStop = onPauseRecording,
            onSend = onSend
        )
    } else {
        // The player gets both the shown times and the numeric values; onValueChange passes a
        // Float while the value changes, and onValueChangeFinished signals the end of that change.
        // onRecorder switches back to the recorder.
        AudioMessageRecordPlayerView(
            viewState = AudioMessageRecordPlayerViewState(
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
            onRecorder = onDisplayRecorder,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished
        )
    }
}


@Composable
fun WidgetAudioMessageRecorderView(viewModel: WidgetAudioMessageRecorderViewModel) {
    // This view model exposes viewState instead of state, but it must still hold an
    // AudioMessageRecorderViewState.
    val viewState by viewModel.viewState.collectAsState()

    AudioMessageRecorderContent(
        state = viewState,
        onDelete = viewModel::onDelete,
        onPlay = viewModel::onPlay,
        onPause = viewModel::onPause,
        onPauseRecording = viewModel::onPauseRecording,
        onSend = viewModel::onSend,
        onRecord = viewModel::onRecord,
        onDisplayRecorder = viewModel::onDisplayRecorder,
        onValueChange = viewModel::onValueChange,
        onValueChangeFinished = viewModel::onValueChangeFinished
    )
}

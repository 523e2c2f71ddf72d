/*
 * Drives a widget that records a voice message, replays it and sends it with a caption. The
 * polling loop in init and each action method all feed updateState. It emits one of two state
 * shapes into viewState, chosen by isRecordingState: recorder fields while recording, or player
 * position and duration once recording is paused. startRecordingToFile must run first, so that the
 * recorder and the player share one fresh file. sendAudioMessage passes that file and the caption
 * to the send use case, and onCleared releases the player and the recorder and deletes any
 * leftover file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCaseException
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.WidgetSendAudioMessageUseCase
import trident.com.dialoga.apps.trident.utils.DateUtils

@HiltViewModel
class WidgetAudioMessageRecorderViewModel @Inject constructor(
    private val sendUseCase: WidgetSendAudioMessageUseCase,
    getAudioMessagePlayerUseCase: GetAudioMessagePlayerUseCase,
    getAudioMessageRecorderUseCase: GetAudioMessageRecorderUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    private val fileFactory: AudioMessageFileFactory
) : ViewModel() {

    /**
     * Set by startRecordingToFile. The same file is the recorder's output and the player's source,
     * and it is deleted after a successful send or when the view model is cleared.
     */
    private var recordedFile: File? = null
    private var isSeeking = false
    private var caption: String? = null
    private var onSentCallback: (() -> Unit)? = null
    /**
     * True only when beginSeek paused playback that was running, so finishSeek restarts playback
     * only in that case.
     */
    private var resumePlaybackAfterSeek = false
    /**
     * Non-null between beginSeek and finishSeek. A repeated beginSeek during one drag finds it set
     * and skips the pause check, so resumePlaybackAfterSeek keeps the value from the first call.
     */
    private var pendingSeekPosition: Float? = null
    /**
     * Compose state that selects which shape updateState builds. It starts true, so the recorder
     * fields come first.
     */
    private var isRecordingState by mutableStateOf(true)
    val viewState =
        MutableStateFlow(
            AudioMessageRecorderViewState(
                recordedTime = "",
                displayRecorder = true,
                isRecording = false,
                isPlaying = false,
                currentTime = "00:00",
                currentTimeValue = 0f,
                totalTime = "00:60",
                totalTimeValue = 60
            )
        )



    private val audioPlayer: AudioPlayer = getAudioMessagePlayerUseCase.getAudioPlayer()
    private val audioRecorder: AudioRecorder = getAudioMessageRecorderUseCase.getAudioRecorder()

    init {
        // Polls the recorder every 500 ms and refreshes the view state while not seeking
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (!isSeeking && audioRecorder.isAvailable()) {
                    updateState()
                }
                delay(500L)
            }
        }
    }

    private fun updateState() {
        // Emits from viewModelScope, whose default dispatcher is the main one, so calls from the
        // IO polling loop and from UI actions emit the same way.
        viewModelScope.launch {
            if (isRecordingState) {
                val state = AudioMessageRecorderViewState(
                    recordedTime = getRecordingTimeText(),
                    displayRecorder = isRecordingState,
                    isRecording = audioRecorder.isRecording(),
                    isPlaying = false,
                    currentTime = "",
                    currentTimeValue = 0f,
                    totalTime = "",
                    totalTimeValue = 0
                )
                viewState.emit(state)
            } else {
                // While paused, the view shows the player's position. A negative duration is
                // clamped to 0: a duration of -1 gives totalTimeValue 0 and a label formatted from
                // 0.
                var state = AudioMessageRecorderViewState(
                    recordedTime = "00:00",
                    displayRecorder = isRecordingState,
                    isRecording = false,
                    isPlaying = audioPlayer.isPlaying,
                    currentTime = DateUtils.formatDuration(audioPlayer.currentPosition.toLong()),
                    currentTimeValue = audioPlayer.currentPosition.toFloat(),
                    totalTimeValue = if (audioPlayer.duration < 0) 0 else audioPlayer.duration,
                    totalTime = DateUtils.formatDuration(if (audioPlayer.duration < 0) 0 else audioPlayer.duration.toLong())
                )
                viewState.emit(state)
            }

        }
    }

    private fun getRecordingTimeText(): String {
        val amplitude = audioRecorder.getAmplitude()
        return DateUtils.formatDuration(amplitude.toLong())
    }

    fun stopRecording() {
        audioRecorder.stop()
    }

    fun sendAudioMessage() {
        // Both a caption and a recorded file are required. If either is missing, the call returns
        // without sending or showing any message.
        if (caption == null) return
        val file = recordedFile ?: return
        // The file is deleted and the callback invoked only if the use case returns without
        // throwing. On failure the file and recordedFile are kept.
        try {
            sendUseCase(file, caption!!)
            file.delete()
            onSentCallback?.invoke()
        } catch (e: SendAudioMessageUseCaseException.EmptyFile) {
            navigationCoordinator.notifyIndexSelected(R.string.audio_message_error_internal)
        } catch (e: Exception) {
            navigationCoordinator.notifyIndexSelected(R.string.your_message_wasnt_delivered_try_again_or_simply_reach_out_if_you_still_face_issues_because_we_care_about_connecting_with_you)
        }
    }

    fun setCaption(value: String?) {
        caption = value
    }

    fun setOnSentCallback(callback: (() -> Unit)?) {
        onSentCallback = callback
    }

    override fun onCleared() {
        audioPlayer.reset()
        // Clears the finished listener before closing the recorder, so the listener set in
        // startRecordingToFile no longer runs against this view model.
        audioRecorder.setOnFinishedListener(null)
        audioRecorder.close()
        recordedFile?.delete()
    }

    fun resumeRecording() {
        // Restarts the recorder and switches back to the recorder shape at once rather than
        // waiting for the next poll.
        audioRecorder.start()
        isRecordingState = true
        updateState()
    }

    fun startRecording() {
        // If the recorder reports paused, only the interrupted-recorder message is shown, and
        // isRecordingState and the view state stay unchanged.
        if (audioRecorder.isPaused()) {
            navigationCoordinator.notifyIndexSelected(R.string.ERROR_RECORDER_INTERRUPTED)
            return
        }
        isRecordingState = true
        updateState()
    }

    fun beginSeek(progress: Float) {
        // Only the first beginSeek of a drag can pause, and only if audio was playing.
        if (pendingSeekPosition == null && audioPlayer.isPlaying) {
            audioPlayer.pause()
            resumePlaybackAfterSeek = true
        }
        // Setting this pauses refreshes from the polling loop started in init until finishSeek;
        // meanwhile, the state refreshes only through direct updateState calls.
        isSeeking = true
        pendingSeekPosition = progress
        updateState()
    }

    fun finishSeek() {
        pendingSeekPosition?.let {
            // The progress is truncated to an Int position, so 1534.8 becomes 1534.
            audioPlayer.seekTo(it.toInt())
        }
        pendingSeekPosition = null
        isSeeking = false
        if (resumePlaybackAfterSeek) {
            audioPlayer.play()
            resumePlaybackAfterSeek = false
        }
        updateState()
    }

    fun pausePlayback() {
        audioPlayer.pause()
    }

    fun pauseRecording() {
        audioRecorder.pause()
        // Switches to the playback shape, so from now on updateState reads the player's position
        // and duration instead of the recorder.
        isRecordingState = false
        updateState()
    }

    fun resumePlayback() {
        audioPlayer.play()
    }

    fun startRecordingToFile() {
        // Deletes any earlier recording before a new file replaces it.
        if (recordedFile?.exists() == true) recordedFile?.delete()
        recordedFile = fileFactory.createRecordingFile()
        audioRecorder.setOutputFile(recordedFile!!)
        audioPlayer.setSource(recordedFile!!.path)
        isRecordingState = true
        // If the recorder finishes on its own, the interrupted message is shown and the next
        // refresh switches to the playback shape.
        audioRecorder.setOnFinishedListener {
            navigationCoordinator.notifyIndexSelected(R.string.ERROR_RECORDER_INTERRUPTED)
            isRecordingState = false
        }
    }
}

/*
 * Drives an audio-message recorder and playback panel, publishing its state as an
 * AudioMessageRecorderViewState through a StateFlow. startRecording points the recorder and the
 * player at the same new file, so the clip can be played back after recording stops. updateState
 * builds one of two shapes, chosen by recorderVisible: recording fields while the recorder is
 * shown, and player position and duration otherwise. A loop started in init refreshes this state
 * every 500 ms, and beginSeek and endSeek pause it while the user drags. sendRecording passes the
 * member id and file to the send use case on tridentScope, and onCleared releases the player and
 * recorder and deletes the file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view

import androidx.compose.runtime.mutableStateOf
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
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file.AudioMessageFileFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCaseException
import trident.com.dialoga.apps.trident.utils.DateUtils

@HiltViewModel
class AudioMessageRecorderViewModel @Inject constructor(
    sendAudioMessageUseCase: SendAudioMessageUseCase,
    getAudioMessagePlayerUseCase: GetAudioMessagePlayerUseCase,
    getAudioMessageRecorderUseCase: GetAudioMessageRecorderUseCase,
    navigationCoordinator: NavigationCoordinator,
    audioMessageFileFactory: AudioMessageFileFactory,
    tridentScope: TridentScope
) : ViewModel() {

    private val fileFactory = audioMessageFileFactory
    private val navigationCoordinator = navigationCoordinator
    private val scope = tridentScope
    private val sendUseCase = sendAudioMessageUseCase
    /**
     * Selects which state shape updateState emits. startRecording, openRecorder and
     * finishRecording set it to true, while pauseRecording and the recorder's finished listener
     * set it to false.
     */
    private val recorderVisible = mutableStateOf(true)
    /**
     * Initial value, held until the first updateState emission replaces it.
     */
    private val state = MutableStateFlow(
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
    /**
     * The player and recorder are fetched once here, and onCleared releases these same instances.
     */
    private val player = getAudioMessagePlayerUseCase.getAudioPlayer()
    private val recorder = getAudioMessageRecorderUseCase.getAudioRecorder()
    private var caption: String? = null
    /**
     * A null value means no drag is in progress, so beginSeek can tell the first call of a drag
     * from later ones.
     */
    private var seekPosition: Float? = null
    private var seeking = false
    private var recordingFile: File? = null
    /**
     * Set only when a drag began during playback, so that endSeek restarts the player only in that
     * case.
     */
    private var resumeAfterSeek = false
    /**
     * Called after a successful send and by finishRecording, and set through setOnRecordingClosed.
     */
    private var onSent: (() -> Unit)? = null

    init {
        // Polls the recorder every 500 ms, skipping refreshes while a seek is in progress.
        viewModelScope.launch(Dispatchers.IO) {
            // This loop runs until the view model is cleared; during a seek, state changes come
            // only from updateState calls in the public methods.
            while (isActive) {
                if (!isSeeking() && recorder.isAvailable()) {
                    refreshState()
                }
                delay(500)
            }
        }
    }

    /**
     * The launched coroutine reads the recorder and player when it runs, not when updateState is
     * called.
     */
    private fun updateState() {
        viewModelScope.launch {
            if (isRecorderVisible()) {
                getState().emit(
                    AudioMessageRecorderViewState(
                        recordedTime = getRecordedTimeText(),
                        displayRecorder = isRecorderVisible(),
                        isRecording = getRecorder().isRecording(),
                        isPlaying = false,
                        currentTime = "",
                        currentTimeValue = 0f,
                        totalTime = "",
                        totalTimeValue = 0
                    )
                )
            } else {
                getState().emit(
                    AudioMessageRecorderViewState(
                        recordedTime = "00:00",
                        displayRecorder = isRecorderVisible(),
                        isRecording = false,
                        isPlaying = getPlayer().isPlaying,
                        currentTime = DateUtils.formatDuration(getPlayer().currentPosition.toLong()),
                        currentTimeValue = getPlayer().currentPosition.toFloat(),
                        totalTime = DateUtils.formatDuration(getPlayer().duration.let { if (getPlayer().duration < 0) 0 else getPlayer().duration }.toLong()),
                        totalTimeValue = getPlayer().duration.let { if (getPlayer().duration < 0) 0 else getPlayer().duration }
                    )
                )
            }
        }
    }

    /**
     * Registered as the recorder's finished listener in startRecording. It posts the interrupted
     * notice, and the next update then emits the player-shaped state.
     */
    private fun showErrorAndHideRecorder() {
        getNavigationCoordinator().notifyIndexSelected(R.string.ERROR_RECORDER_INTERRUPTED)
        recorderVisible.value = false
    }

    private fun getNavigationCoordinator(): NavigationCoordinator {
        return navigationCoordinator
    }

    private fun getPlayer(): AudioPlayer {
        return player
    }

    private fun getRecordedTimeText(): String {
        return DateUtils.formatDuration(getRecorder().getAmplitude().toLong())
    }

    private fun getRecorder(): AudioRecorder {
        return recorder
    }

    private fun getSendUseCase(): SendAudioMessageUseCase {
        return sendUseCase
    }

    private fun isRecorderVisible(): Boolean {
        return recorderVisible.value
    }

    private fun isSeeking(): Boolean {
        return seeking
    }

    private fun refreshState() {
        updateState()
    }

    /** Sets up a fresh output file for the recorder and the player. */
    fun startRecording() {
        // Deletes the previous recording first, so repeated starts do not leave older files on
        // disk.
        recordingFile?.takeIf { it.exists() }?.delete()
        val file = fileFactory.createRecordingFile()
        recordingFile = file
        getRecorder().setOutputFile(file)
        // The player reads the same path the recorder writes to, so the recording can be played
        // back.
        getPlayer().setSource(file.path)
        recorderVisible.value = true
        // This listener is registered again on each start, and onCleared detaches it.
        getRecorder().setOnFinishedListener { showErrorAndHideRecorder() }
    }

    fun pauseRecording() {
        getRecorder().pause()
        // Hiding the recorder makes the following updateState emit player fields instead of
        // recording fields.
        recorderVisible.value = false
        updateState()
    }

    fun pausePlayback() = getPlayer().pause()

    fun stopPlayback() = getPlayer().release()

    fun resumePlayback() = getPlayer().play()

    fun cancelRecording() {
        getRecorder().start()
    }

    fun sendRecording() {
        // Both a member id (kept in caption) and a file are required. If either is null, nothing
        // is sent and no error notice is shown.
        val cap = this.caption ?: return
        val file = this.recordingFile ?: return
        // Launched on tridentScope rather than viewModelScope, on the IO dispatcher.
        scope.launch(Dispatchers.IO) {
            try {
                getSendUseCase().invoke(cap, file)
                // The file is deleted only after the send succeeds; after a failure it stays until
                // the next start or onCleared.
                file.delete()
                getOnSent()?.invoke()
            } catch (_: SendAudioMessageUseCaseException.EmptyFile) {
                getNavigationCoordinator().notifyIndexSelected(R.string.ERROR_RECORDING_AUDIO)
            } catch (_: Exception) {
                getNavigationCoordinator().notifyIndexSelected(R.string.ERROR_SENDING_AUDIO)
            }
        }
    }

    fun setMemberId(memberId: String?) { this.caption = memberId }
    fun setOnRecordingClosed(function: (() -> Unit)?) { this.onSent = function }

    override fun onCleared() {
        // The finished listener is detached before the recorder is closed, and the recording file
        // is removed last.
        getPlayer().reset()
        getRecorder().setOnFinishedListener(null)
        getRecorder().close()
        recordingFile?.delete()
    }

    fun finishRecording() {
        // After stopping, the recorder is marked visible again and the same callback used after a
        // send is invoked.
        getRecorder().stop()
        recorderVisible.value = true
        onSent?.invoke()
    }

    fun openRecorder() {
        // A paused recorder is not reopened: the interrupted notice is posted and the state is
        // left as it was.
        if (getRecorder().isPaused()) {
            getNavigationCoordinator().notifyIndexSelected(R.string.ERROR_RECORDER_INTERRUPTED)
            return
        }
        recorderVisible.value = true
        updateState()
    }

    fun getOnSent(): (() -> Unit)? {
        return onSent
    }


    /**
     * Returned as MutableStateFlow, so updateState can emit into it directly.
     */
    fun getState(): MutableStateFlow<AudioMessageRecorderViewState> {
        return state
    }

    /**
     * Example: a drag that starts during playback calls beginSeek(1200f) with seekPosition null,
     * which pauses the player and sets resumeAfterSeek. A later beginSeek(1500f) only updates
     * seekPosition, and endSeek then seeks and resumes playback.
     */
    fun beginSeek(f: Float) {
        if (this.seekPosition == null && getPlayer().isPlaying) {
            getPlayer().pause()
            resumeAfterSeek = true
        }
        seeking = true
        this.seekPosition = f
        updateState()
    }

    fun endSeek() {
        // The position is truncated with toInt, so 1500.7f seeks to 1500.
        this.seekPosition?.let { getPlayer().seekTo(it.toInt()) }
        this.seekPosition = null
        seeking = false
        if (resumeAfterSeek) {
            resumeAfterSeek = false
            getPlayer().play()
        }
        updateState()
    }
}

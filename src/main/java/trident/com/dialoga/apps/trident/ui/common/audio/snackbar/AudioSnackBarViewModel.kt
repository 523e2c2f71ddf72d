/*
 * Plays one audio source in a snackbar and lets the user trim it, share it or save it. It keeps a
 * single MediaPlayer and copies its position, its duration and a trim range (in percent) into a
 * Compose view state. A coroutine started in init refreshes that state every second and pauses the
 * player once progress reaches the range end. The trimmed span, converted to milliseconds, goes to
 * ClipAudioUseCase and then to sharing or to a file copy. Call loadAudio before seekTo, because
 * each one replaces the player's prepared listener.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopyFileToUri
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases.ClipAudioUseCase
import trident.com.dialoga.apps.trident.utils.DateUtils

@HiltViewModel
class AudioSnackBarViewModel @Inject constructor(
    private val clipAudioUseCase: ClipAudioUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    private val externalFileSharing: ExternalFileSharing,
    private val copyFileToUri: CopyFileToUri
) : ViewModel() {

    /**
     * Values shown before any audio is prepared. updateState replaces the whole object on every
     * refresh.
     */
    val viewState = mutableStateOf(
        ComposeAudioSnackBarViewState(
            false,
            false,
            "00:00",
            0f,
            "00:00",
            "00:00",
            "00:00",
            10,
            false,
            true
        )
    )
    /**
     * Only markPlaying and markNotPlaying change this flag; startPlayback and pausePlayback leave
     * it alone. It sets canPlay and canPause, and checkPlaybackEnd acts only while it is true.
     */
    private val playingState = mutableStateOf(false)
    /**
     * Trim range as percentages of the duration, from 0 to 100, turned into milliseconds by
     * getRangeStartMs and getRangeEndMs.
     */
    private val rangeState = mutableStateOf(0f..100f)

    /**
     * Stays false until a prepared listener fires. While it is false, position, progress and
     * duration all read as zero.
     */
    private var isPrepared = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The audio loaded into the player, read by a dialog the system rebuilt to know it has one.
     */
    var audioUrl: String? = null
        private set

    /**
     * While isDragging is true, the ticker skips its refreshes. pendingSeekPercent holds the
     * latest drag value until onSeekFinished applies it.
     */
    private var isDragging = false
    private var pendingSeekPercent: Float? = null

    /**
     * Runs as the prepared listener set by seekTo, so it must also mark the player prepared. For
     * example, 12.5 seconds becomes a seek to 12500 ms.
     */
    private fun applyInitialSeek(player: MediaPlayer, seconds: Double) {
        isPrepared = true
        player.seekTo((seconds * 1000).toInt())

        // Reset UI range
        rangeState.value = 0f..100f
        updateState()
    }

    private fun markPrepared() {
        isPrepared = true
    }

    init {
        viewModelScope.launch {
            // Refreshes the state once per second. Passes made while a drag is in progress skip
            // the refresh.
            while (isActive) {
                if (!isDragging) {
                    updateState()
                    checkPlaybackEnd()
                }
                delay(1000L)
            }
        }
        // The completion listener refreshes the state at once instead of waiting up to a second
        // for the next tick.
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener { updateState() }
        }
    }

    private fun updateState() {
        val player = mediaPlayer ?: return

        val isPlaying = if (!isPrepared) false else player.isPlaying
        val startLabel = if (!isPrepared) {
            DateUtils.formatDuration(0L)
        } else {
            DateUtils.formatDuration(player.currentPosition.toLong())
        }

        // For example, a position of 30000 ms out of 120000 ms gives 25f. The result is capped at
        // 100.
        val progress = if (!isPrepared || getPlayerDuration(player) == 0) {
            0f
        } else {
            (player.currentPosition.toFloat() / getPlayerDuration(player) * 100f)
                .coerceAtMost(100f)
        }

        val mediaLength = DateUtils.formatDuration(getPlayerDuration(player).toLong())
        val canPlay = !playingState.value
        val canPause = playingState.value
        // A range start of 25 with a 120000 ms duration gives 30000 ms, shown as a formatted
        // label.
        val currentStart = DateUtils.formatDuration(getRangeStartMs(player).toLong())
        val currentEnd = DateUtils.formatDuration(getRangeEndMs(player).toLong())

        viewState.value = ComposeAudioSnackBarViewState(
            isPlaying,
            canPause,
            startLabel,
            progress,
            mediaLength,
            currentStart,
            currentEnd,
            100,
            canPause,
            canPlay
        )
    }

    private fun checkPlaybackEnd() {
        mediaPlayer?.let { player ->
            // Check if current position is beyond end range
            if (playingState.value) {
                val end = rangeState.value.endInclusive
                val current = if (!isPrepared || getPlayerDuration(player) == 0) {
                    0f
                } else {
                    (player.currentPosition.toFloat() / getPlayerDuration(player) * 100f)
                        .coerceAtMost(100f)
                }
                // With a range end of 80 and progress of 80.4, playback pauses. Only the player
                // pauses, so playingState stays true until markNotPlaying is called.
                if (current >= end) {
                    pausePlayback()
                }
            }
        }
    }

    /**
     * A negative duration is treated as 0, which makes progress and both range ends 0 ms.
     */
    private fun getPlayerDuration(player: MediaPlayer): Int {
        return if (!isPrepared || player.duration < 0) {
            0
        } else {
            player.duration
        }
    }

    private fun getRangeEndMs(player: MediaPlayer) =
        getPlayerDuration(player).toLong() * (rangeState.value.endInclusive / 100)

    private fun getRangeStartMs(player: MediaPlayer) =
        getPlayerDuration(player).toLong() * (rangeState.value.start / 100)

    /**
     * The player seeks only when the range start changes, so moving only the end handle leaves
     * playback where it is. For example, with a 60000 ms duration and a start of 50, it seeks to
     * 30000 ms. From API 26 it uses SEEK_CLOSEST to land on that exact position.
     */
    fun updateRange(range: ClosedFloatingPointRange<Float>) {
        val oldValue = rangeState.value
        rangeState.value = range
        if (oldValue.start != range.start) {
            mediaPlayer?.let { player ->
                val duration = getPlayerDuration(player).toFloat()
                val startMs = duration * (range.start / 100f)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    player.seekTo(startMs.toLong(), MediaPlayer.SEEK_CLOSEST)
                } else {
                    player.seekTo(startMs.toInt())
                }
            }
        }
        Log.d(
            logTag, "OLD range ${oldValue.start}/${oldValue.endInclusive} " +
                    "New range ${range.start}/${range.endInclusive} " +
                    "duration ${getPlayerDuration(mediaPlayer!!).toFloat()}"
        )
        updateState()
    }

    /**
     * The drag value is recorded only if a player exists, but isDragging is set either way.
     */
    fun onSeekDrag(progress: Float) {
        isDragging = true
        mediaPlayer?.let {
            pendingSeekPercent = progress
        }
    }

    /**
     * Converts the stored percent to milliseconds; 40 percent of 90000 ms is 36000 ms. The drag
     * flag is cleared even when no value is pending, so the ticker resumes.
     */
    fun onSeekFinished() {
        pendingSeekPercent?.let { percent ->
            mediaPlayer?.let { player ->
                val ms = (percent / 100f) * getPlayerDuration(player)
                player.seekTo(ms.toInt())
                updateState()
            }
        }

        pendingSeekPercent = null
        isDragging = false
    }

    /**
     * Does nothing unless audio was loaded. The range is read in milliseconds before the work
     * moves to the IO dispatcher, so later range changes do not alter a clip already running. Any
     * exception is logged and reported as an error string through navigationCoordinator.
     */
    fun downloadClippedAudio(uri: Uri) {
        audioUrl?.let {
            val player = mediaPlayer ?: return
            val startMs = getRangeStartMs(player)
            val endMs = getRangeEndMs(player)

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val file =
                        clipAudioUseCase.clipAudio(
                            it,
                            startMs..endMs,
                        )
                    copyFileToUri.copy(uri, file)
                } catch (e: Exception) {
                    Log.d(logTag, e.toString())
                    navigationCoordinator.notifyIndexSelected(R.string.error_clipping_audio)
                }

            }
        }


    }

    fun markPlaying() {
        playingState.value = true
        updateState()
    }

    fun pausePlayback() {
        mediaPlayer?.pause()
        updateState()
    }

    fun startPlayback() {
        mediaPlayer?.start()
        updateState()
    }

    /**
     * Works like downloadClippedAudio but passes the clip to externalFileSharing. Errors are
     * reported without being logged.
     */
    fun shareClippedAudio() {
        audioUrl?.let {
            val player = mediaPlayer ?: return
            val startMs = getRangeStartMs(player)
            val endMs = getRangeEndMs(player)

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val file = clipAudioUseCase.clipAudio(it, startMs..endMs)
                    externalFileSharing.shareFile(file)

                } catch (e: Exception) {
                    navigationCoordinator.notifyIndexSelected(R.string.error_clipping_audio)
                }
            }
        }
    }

    /**
     * An empty url is ignored. The updateState call right after prepareAsync still shows zeros,
     * because the player reports prepared only later, through markPrepared.
     */
    fun loadAudio(url: String) {
        if (url.isNotEmpty()) {
            audioUrl = url
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.setOnPreparedListener { markPrepared() }
            mediaPlayer?.prepareAsync()
            updateState()
        }
    }

    /**
     * The seek waits until preparation completes. It replaces the markPrepared listener, which is
     * why loadAudio must not be called after it.
     */
    fun seekTo(seconds: Double) {
        mediaPlayer?.let { player ->
            player.setOnPreparedListener { applyInitialSeek(player, seconds) }
        }
    }

    /**
     * Setting the player to null makes updateState and the playback controls return without doing
     * anything afterwards.
     */
    override fun onCleared() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun markNotPlaying() {
        playingState.value = false
        updateState()
    }

    companion object {
        private const val logTag = "AudioSnackBarViewModel"
    }
}

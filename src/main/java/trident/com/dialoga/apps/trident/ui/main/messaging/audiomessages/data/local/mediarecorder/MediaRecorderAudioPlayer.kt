/*
 * Plays one audio source through Android's MediaPlayer. The player is created and prepared lazily
 * on play() and torn down entirely by reset, setSource or release. The prepared flag gates every
 * query, so position, duration and isPlaying report 0 or false until preparation succeeds.
 * Changing the source discards the current player, so the next play() starts the new source from
 * the beginning.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

class MediaRecorderAudioPlayer : AudioPlayer {

    companion object {
        /**
         * Returned for position and duration when there is no prepared player, and used as the
         * seek target in reset.
         */
        const val DEFAULT_FLAG = 0
        private const val TAG = "MediaRecorderAudioPlayer"
    }

    private var completionCallback: (() -> Unit)? = null
    private var prepared = false
    private var mediaPlayer: MediaPlayer? = null

    override fun setOnCompletionListener2(listener: (() -> Unit)?) {
        completionCallback = listener
    }

    override val isPrepared: Boolean
        get() = prepared

    override val currentPosition: Int get() = if (mediaPlayer != null && prepared) {
        mediaPlayer!!.currentPosition
    } else {
        DEFAULT_FLAG
    }

    override val duration: Int get() = if (mediaPlayer != null && prepared) {
        mediaPlayer!!.duration
    } else {
        DEFAULT_FLAG
    }

    override val isPlaying: Boolean get() = if (mediaPlayer != null && prepared) {
        mediaPlayer!!.isPlaying
    } else {
        false
    }

    /**
     * prepare() runs synchronously; if any setup step throws, the exception is logged and the
     * player released, so the next play() prepares again.
     */
    override fun play() {
        if (mediaPlayer == null) {
            try {
                prepared = false
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(sourceUrl)
                mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.prepare()
                // Attached only after prepare() succeeds; it calls whichever callback is set when
                // playback completes, so setOnCompletionListener2 may come before or after play().
                mediaPlayer?.setOnCompletionListener { completionCallback?.invoke() }
                prepared = true
            } catch (exception: Exception) {
                Log.d(
                    TAG, "Restart player exception: ${exception} preparing media for $sourceUrl"
                )
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
        // Also runs after a failed setup, when mediaPlayer is null and nothing starts; a paused
        // player resumes from its current position.
        mediaPlayer?.start()
    }

    override fun pause() {
        mediaPlayer?.run {
            if (isPlaying) {
                pause()
            }
        }
    }

    override fun setSource(source: String) {
        sourceUrl = source
        reset()
    }

    override fun seekTo(position: Int) {
        mediaPlayer?.run {
            // Here duration is the player's own value; out-of-range positions are ignored, e.g.
            // with duration 5000, seekTo(5000) does nothing.
            if (prepared && position >= 0 && position < duration) {
                seekTo(position)
            }
        }
    }

    override fun reset() {
        prepared = false
        mediaPlayer?.pause()
        mediaPlayer?.seekTo(DEFAULT_FLAG)
        mediaPlayer?.stop()
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun release() {
        reset()
    }

    private var sourceUrl: String = ""

}

/*
 * Wraps an Android MediaPlayer, created on first use, behind the AudioPlayer interface. setSource
 * prepares the media once per reset. The prepared flag, which only the prepared listener sets,
 * gates the position, duration, isPlaying and seekTo members, so they return NO_POSITION or false,
 * or do nothing, until preparation is done. When playback completes, the player rewinds, stops,
 * prepares again and then calls the callback stored by setOnCompletionListener2. reset clears both
 * flags so that a new source can be set.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer

import android.media.MediaPlayer
import android.util.Log
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

class MediaPlayerAudioPlayer: AudioPlayer {

    private var prepared = false
    private val mediaPlayer = lazy { MediaPlayer() }
    private var completionCallback: (() -> Unit)? = null
    private var sourceSet = false

    private fun getMediaPlayer(): MediaPlayer {
        return mediaPlayer.value
    }
    override fun setOnCompletionListener2(oncomp: (() -> Unit)?) {
        completionCallback = oncomp
    }

    override val isPrepared: Boolean
        get() = prepared

    override val currentPosition: Int
        get() = if (!prepared) NO_POSITION else getMediaPlayer().currentPosition

    override val duration: Int
        get() = if (!prepared) NO_POSITION else getMediaPlayer().duration

    override val isPlaying: Boolean
        get() = if (!prepared) false else getMediaPlayer().isPlaying

    override fun play() {
        getMediaPlayer().start()
    }

    override fun pause() {
        // pause is skipped when the player is not playing.
        if (getMediaPlayer().isPlaying) {
            getMediaPlayer().pause()
        }
    }

    override fun setSource(url: String) {
        // Later calls are ignored until reset runs, and an empty url still marks the source as set
        // while preparing nothing.
        if (!sourceSet) {
            sourceSet = true
            if (url.isNotEmpty()) {
                getMediaPlayer().setOnPreparedListener {
                    Log.d(TAG, "media prepared")
                    prepared = true
                }
                try {
                    getMediaPlayer().setDataSource(url)
                    getMediaPlayer().prepare()
                } catch (e: Exception) {
                    // A failure is only logged, and prepared stays false, so the getters keep
                    // reporting NO_POSITION.
                    Log.d(TAG, "Exception: " + e + " preparing media for " + url)
                }
                // rewind and re-prepare so the media can be played again
                getMediaPlayer().setOnCompletionListener { mp ->
                    try {
                        mp.seekTo(0)
                        // Stopping and then preparing again returns the player to a prepared state
                        // at position 0, so play can start it over.
                        mp.stop()
                        mp.prepare()
                        completionCallback?.invoke()
                    } catch (e: Exception) {
                        Log.d(TAG, "Exception: on completion " + e + " preparing media for " + url)
                    }
                }
            }
        }
    }

    override fun reset() {
        getMediaPlayer().reset()
        prepared = false
        sourceSet = false
    }

    override fun seekTo(to: Int) {
        if (!prepared) return
        if (to < 0) return
        // With a duration of 5000 ms, seekTo(5000) is ignored and seekTo(4999) goes through.
        if (to >= getMediaPlayer().duration) return
        getMediaPlayer().seekTo(to)
    }

    override fun release() {
        getMediaPlayer().release()
    }

    companion object {
        const val NO_POSITION = 0
        private const val TAG = "MediaPlayerAudioPlayer"
    }

}

/*
 * Abstracts audio playback: set a source, play, pause, seek, read state and timing, then reset or
 * release.
 */
package trident.com.dialoga.apps.trident.domain.media

interface AudioPlayer {

    val isPlaying: Boolean
    val isPrepared: Boolean
    fun setOnCompletionListener2(listener: (() -> Unit)?)
    val duration: Int
    val currentPosition: Int
    fun play()
    fun pause()
    fun seekTo(position: Int)
    fun setSource(source: String)
    fun reset()
    fun release()
}

/*
 * Declares a factory method that returns a player for a given source.
 */
package trident.com.dialoga.apps.trident.domain.media

interface AudioPlayerDataSource {
    fun createAudioPlayer(source: String): AudioPlayer
}

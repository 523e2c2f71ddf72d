/*
 * Keeps one AudioPlayer per id in a concurrent map and returns the same instance on every later
 * request.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.memory.media

import java.util.concurrent.ConcurrentHashMap
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory

class InMemoryAudioPlayerDataSource(private val factory: AudioPlayerFactory): AudioPlayerDataSource {

    private val players = ConcurrentHashMap<String, AudioPlayer>()

    override fun createAudioPlayer(id: String): AudioPlayer {
        // The plain lookup returns a cached player without going through computeIfAbsent.
        players[id]?.let { return it }
        // computeIfAbsent makes racing first requests for an id share a single player.
        return players.computeIfAbsent(id) { factory.createMediaPlayer() }
    }
}

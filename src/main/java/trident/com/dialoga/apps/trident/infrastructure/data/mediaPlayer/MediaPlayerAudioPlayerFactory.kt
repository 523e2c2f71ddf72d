/*
 * Creates a new MediaPlayerAudioPlayer on every call, so each caller gets separate player state.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory

class MediaPlayerAudioPlayerFactory @Inject constructor(): AudioPlayerFactory {

    override fun createMediaPlayer(): MediaPlayerAudioPlayer {
        return MediaPlayerAudioPlayer()
    }
}

package trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer

import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory

class MediaPlayerAudioPlayerFactory: AudioPlayerFactory {

    /**
     * Each call returns a new, independent player.
     */
    override fun createMediaPlayer(): MediaPlayerAudioPlayer {
        return MediaPlayerAudioPlayer()
    }
}

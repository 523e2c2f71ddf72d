/*
 * Declares creation of a player tied to the concrete MediaPlayerAudioPlayer type.
 */
package trident.com.dialoga.apps.trident.domain.media

import trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer.MediaPlayerAudioPlayer

interface AudioPlayerFactory {
    fun createMediaPlayer(): MediaPlayerAudioPlayer
}

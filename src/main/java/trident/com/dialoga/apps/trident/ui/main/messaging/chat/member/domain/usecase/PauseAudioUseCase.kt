/*
 * Pauses the audio identified by a key, asking the data source for its player on each call instead
 * of holding one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource

class PauseAudioUseCase @Inject constructor(
    private val audioPlayerDataSource: AudioPlayerDataSource
) {
    fun pauseAudio(audioKey: String) {
        audioPlayerDataSource.createAudioPlayer(audioKey).pause()
    }
}

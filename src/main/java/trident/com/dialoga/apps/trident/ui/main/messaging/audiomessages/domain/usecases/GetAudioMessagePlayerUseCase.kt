/*
 * Exposes the injected MediaRecorderAudioPlayer only as an AudioPlayer, so callers depend on the
 * interface. getAudioPlayer returns the same instance on every call and adds no behavior.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer

class GetAudioMessagePlayerUseCase(
    private val audioPlayer: MediaRecorderAudioPlayer
) {

    /**
     * Get the observable audio player
     */
    fun getAudioPlayer(): AudioPlayer {
        return audioPlayer
    }

}

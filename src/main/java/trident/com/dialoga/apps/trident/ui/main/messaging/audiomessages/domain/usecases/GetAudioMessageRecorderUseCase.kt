/*
 * Hands out the injected MediaRecorderAudioRecorder typed as AudioRecorder, so callers see only
 * the interface. getAudioRecorder returns that same instance each time and adds no behavior of its
 * own.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioRecorder

class GetAudioMessageRecorderUseCase(
    private val audioRecorder: MediaRecorderAudioRecorder
) {

    /**
     * Gets the observable audio recorder
     */
    fun getAudioRecorder(): AudioRecorder {
        return audioRecorder
    }

}

package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallTranscriptionLanguagesAPI

class ChangeVideoCallTranscriptionUseCase @Inject constructor(
        private val videoCallTranscriptionLanguagesAPI: VideoCallTranscriptionLanguagesAPI,
        private val currentVideoCallSelectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
) {

    fun changeTranscription(code: String) {
        // The remote call goes first; if it throws, the local transcription selection is left
        // unchanged. The code is passed on unchecked.
        videoCallTranscriptionLanguagesAPI.setTranscriptionLanguage(code)
        currentVideoCallSelectedLanguagesDataSource.setTranscriptionLanguage(
            CallLanguage(code)
        )
    }

}

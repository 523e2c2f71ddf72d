package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallTranscriptionLanguagesAPI

class ChangeVideoCallTranscriptionTranslationUseCase @Inject constructor(
        private val videoCallTranscriptionLanguagesAPI: VideoCallTranscriptionLanguagesAPI,
        private val currentVideoCallSelectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
) {

    fun changeTranslation(code: String) {
        // The remote call goes first; if it throws, the local translation selection keeps its old
        // value. The code is passed on unchecked.
        videoCallTranscriptionLanguagesAPI.setTranslationLanguage(code)
        currentVideoCallSelectedLanguagesDataSource.setTranslationLanguage(
            CallLanguage(code)
        )
    }

}

/*
 * Sets the language that incoming transcripts are translated into. It sends the code through
 * setIncomingTranscriptionLanguage, which reaches the presence manager's incoming-translation
 * message. It then records the code as the selected transcription-translation language.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import javax.inject.Inject

class ChangeTranscriptionTranslationUseCase @Inject constructor(
    private val callTranscriptionLanguagesAPI: CallTranscriptionLanguagesAPI,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource
) {

    fun changeTranscriptionTranslation(code: String) {
        callTranscriptionLanguagesAPI.setIncomingTranscriptionLanguage(code)
        val language = CallLanguage(code)
        currentCallSelectedLanguagesDataSource.setSelectedTranscriptionTranslationLanguage(language)
    }

}

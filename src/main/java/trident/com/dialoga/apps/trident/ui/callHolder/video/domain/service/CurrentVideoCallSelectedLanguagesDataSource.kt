package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

interface CurrentVideoCallSelectedLanguagesDataSource {

    /**
     * Flow values may be null, but the setters never accept null.
     */
    fun transcriptionLanguageFlow(): MutableStateFlow<CallLanguage?>
    fun setTranscriptionLanguage(language: CallLanguage)

    fun translationLanguageFlow(): MutableStateFlow<CallLanguage?>
    fun setTranslationLanguage(language: CallLanguage)

    fun reset()

}

/*
 * Keeps a video call's transcription and translation language lists in memory as state flows
 * seeded from the constructor defaults, exposed for observation and replaced through the writer
 * methods. Each write emits from a coroutine launched in tridentScope, so collectors see the new
 * list once that coroutine runs, not when the setter returns.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter

class InMemoryVideoCallLanguagesDataSource(
    defaultTranscriptionLanguages: List<CallLanguage>,
    defaultTranslationLanguages: List<CallLanguage>,
    private val tridentScope: TridentScope,
) : VideoCallLanguagesDataSource, VideoCallLanguagesWriter {

    private val transcriptionLanguages = MutableStateFlow(defaultTranscriptionLanguages)
    private val translationLanguages = MutableStateFlow(defaultTranslationLanguages)

    override fun setTranscriptionLanguages(languages: ArrayList<CallLanguage>) {
        tridentScope.launch {
            transcriptionLanguages.emit(languages)
        }
    }

    /**
     * Returns the transcription list flow, while observeAvailableLanguages returns the translation
     * list flow; a StateFlow does not re-emit a list equal to its current one.
     */
    override fun observeSelectedLanguages(): Flow<List<CallLanguage>> {
        return transcriptionLanguages
    }

    override fun observeAvailableLanguages(): Flow<List<CallLanguage>> {
        return translationLanguages
    }

    override fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        tridentScope.launch {
            translationLanguages.emit(languages)
        }
    }

}

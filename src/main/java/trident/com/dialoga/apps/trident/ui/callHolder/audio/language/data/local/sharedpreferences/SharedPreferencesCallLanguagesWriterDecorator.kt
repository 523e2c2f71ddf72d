/*
 * Implements CallLanguagesWriter by passing each update first to the in-memory data source and
 * then, for most setters, also saving it through the SharedPreferences data source. The in-memory
 * copy is always updated before the persisted one, and the two use different names for the same
 * setting. For example, incoming languages are saved as transcription languages, and the
 * outgoing-transcription flag is saved as the translations-on-demand flag.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory.InMemoryCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter

class SharedPreferencesCallLanguagesWriterDecorator(
    private val sharedPreferencesCallLanguagesDataSource: SharedPreferencesCallLanguagesDataSource,
    private val decoratee: InMemoryCallLanguagesDataSource,
) : CallLanguagesWriter {

    override fun setIncomingLanguages(languages: ArrayList<CallLanguage>) {
        decoratee.setIncomingLanguages(languages)
        // Incoming languages are persisted under the transcription languages key.
        sharedPreferencesCallLanguagesDataSource.setTranscriptionLanguages(languages)
    }

    override fun setOutgoingLanguages(languages: ArrayList<CallLanguage>) {
        decoratee.setOutgoingLanguages(languages)
        // Outgoing languages are persisted under the translation languages key.
        sharedPreferencesCallLanguagesDataSource.setTranslationLanguages(languages)
    }

    override fun setSimultaneousTranslationEnabled(enabled: Boolean) {
        // This is the only setter that updates memory alone, so this flag is not kept in
        // SharedPreferences.
        decoratee.setSimultaneousTranslationEnabled(enabled)
    }

    override fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        decoratee.setTranslationLanguages(languages)
        // Stored as the translatable languages list, which is a different key from the one
        // setOutgoingLanguages writes.
        sharedPreferencesCallLanguagesDataSource.setTranslatableLanguages(languages)
    }

    override fun setVoiceTranslationEnabled(enabled: Boolean) {
        decoratee.setVoiceTranslationEnabled(enabled)
        // Voice translation maps to the audio-translations-on-demand flag.
        sharedPreferencesCallLanguagesDataSource.setAudioTranslationsOnDemandEnabled(enabled)
    }

    override fun setTranscriptionTranslationEnabled(enabled: Boolean) {
        decoratee.setTranscriptionTranslationEnabled(enabled)
        // Transcription translation maps to the transcriptions-on-demand flag.
        sharedPreferencesCallLanguagesDataSource.setTranscriptionsOnDemandEnabled(enabled)
    }

    override fun setOutgoingTranscriptionEnabled(enabled: Boolean) {
        decoratee.setOutgoingTranscriptionEnabled(enabled)
        // The outgoing-transcription flag is stored as the translations-on-demand flag.
        sharedPreferencesCallLanguagesDataSource.setTranslationsOnDemandEnabled(enabled)
    }
}

/*
 * Adds persistence to language writes: each list goes first to the in-memory source, whose flows
 * observers read, and then into shared preferences.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter

class SharedPreferencesVideoCallLanguagesWriterDecorator(
    private val sharedPreferencesVideoCallLanguagesDataSource: SharedPreferencesVideoCallLanguagesDataSource,
    private val decoratee: InMemoryVideoCallLanguagesDataSource,
) : VideoCallLanguagesWriter {

    /**
     * The in-memory emit is only launched here and may run after the preference write; both stores
     * receive the same list instance.
     */
    override fun setTranscriptionLanguages(languages: ArrayList<CallLanguage>) {
        decoratee.setTranscriptionLanguages(languages)
        sharedPreferencesVideoCallLanguagesDataSource.setTranscriptionLanguages(languages)
    }

    override fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        decoratee.setTranslationLanguages(languages)
        sharedPreferencesVideoCallLanguagesDataSource.setTranslationLanguages(languages)
    }

}

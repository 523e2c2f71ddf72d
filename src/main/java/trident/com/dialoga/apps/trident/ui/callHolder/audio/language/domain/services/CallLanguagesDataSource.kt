/*
 * Read side of the call language settings: language lists and feature flags as flows. The module
 * binds it to the in-memory singleton, which is seeded from stored preferences.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

interface CallLanguagesDataSource {

    fun getIncomingLanguages(): Flow<List<CallLanguage>>
    fun getOutgoingLanguages(): Flow<List<CallLanguage>>
    fun getSimultaneousTranslationEnabled(): Flow<Boolean>
    fun getVoiceTranslationEnabled(): Flow<Boolean>
    fun getTranslationLanguages(): Flow<List<CallLanguage>>
    fun getTranscriptionTranslationEnabled(): Flow<Boolean>
}

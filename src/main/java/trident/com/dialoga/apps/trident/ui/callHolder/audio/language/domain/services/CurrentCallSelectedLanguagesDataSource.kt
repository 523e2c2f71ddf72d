/*
 * Tracks the four languages selected during the current call: outgoing, incoming,
 * transcription-translation and simultaneous translation, plus a voice-translation one. Each
 * getter returns a mutable nullable flow, while setters accept only non-null languages. The change
 * use cases call the setters after sending the choice onward. The module provides one app-wide
 * instance backed by preferences and the app scope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

interface CurrentCallSelectedLanguagesDataSource {

    fun getSelectedOutgoingLanguage(): MutableStateFlow<CallLanguage?>
    fun setSelectedOutgoingLanguage(language: CallLanguage)
    fun getSelectedTranscriptionTranslationLanguage(): MutableStateFlow<CallLanguage?>
    fun setSelectedTranscriptionTranslationLanguage(language: CallLanguage)
    fun setSelectedIncomingLanguage(language: CallLanguage)
    fun setSelectedVoiceTranslationLanguage(language: CallLanguage)
    fun getSelectedIncomingLanguage(): MutableStateFlow<CallLanguage?>
    fun setSelectedSimultaneousTranslationLanguage(language: CallLanguage)
    fun getSelectedVoiceTranslationLanguage(): MutableStateFlow<CallLanguage?>
    fun getSelectedSimultaneousTranslationLanguage(): MutableStateFlow<CallLanguage?>
    fun reset()
}

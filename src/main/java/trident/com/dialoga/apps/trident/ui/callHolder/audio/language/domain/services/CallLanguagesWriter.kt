/*
 * Write side of the call language settings, paired with CallLanguagesDataSource. Lists are passed
 * as java.util.ArrayList. The module binds it to a decorator that holds both the preferences
 * source and the in-memory store.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import java.util.ArrayList

interface CallLanguagesWriter {

    fun setIncomingLanguages(languages: ArrayList<CallLanguage>)
    fun setOutgoingLanguages(languages: ArrayList<CallLanguage>)
    fun setSimultaneousTranslationEnabled(enabled: Boolean)
    fun setTranslationLanguages(languages: ArrayList<CallLanguage>)
    fun setVoiceTranslationEnabled(enabled: Boolean)
    fun setTranscriptionTranslationEnabled(enabled: Boolean)
    fun setOutgoingTranscriptionEnabled(enabled: Boolean)
}

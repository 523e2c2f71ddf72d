/*
 * Holds a call's language lists and on-demand translation flags in memory as StateFlows seeded
 * from the constructor arguments. Each getter returns its StateFlow typed as a read-only Flow, so
 * a collector gets the current value at once and then each later change. Each setter launches a
 * coroutine in tridentScope that emits the new value, so the update lands after the setter
 * returns. Because StateFlow skips values equal to the current one, setting the same list or flag
 * again does not notify collectors.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter

/**
 * The three lists become the initial incoming, outgoing and translatable languages, and the four
 * Booleans seed the four enable flags in declaration order.
 */
class InMemoryCallLanguagesDataSource(
    defaultTranscriptionLanguages: List<CallLanguage>,
    defaultTranslationLanguages: List<CallLanguage>,
    defaultTranslatableLanguages: List<CallLanguage>,
    translationsOnDemand: Boolean,
    transcriptionsOnDemand: Boolean,
    audioTranslationsOnDemand: Boolean,
    voiceTranslationsOnDemand: Boolean,
    private val tridentScope: TridentScope,
) : CallLanguagesDataSource, CallLanguagesWriter {
    /**
     * Public, so holders of this class can also set value directly and synchronously instead of
     * going through the launched emit.
     */
    val mutableTranscriptionLanguages: MutableStateFlow<List<CallLanguage>> =
        MutableStateFlow(defaultTranscriptionLanguages)

    /**
     * Backs getOutgoingLanguages and setOutgoingLanguages.
     */
    val mutableTranslationLanguages: MutableStateFlow<List<CallLanguage>> =
        MutableStateFlow(defaultTranslationLanguages)

    /**
     * Backs getTranslationLanguages and setTranslationLanguages, kept apart from the outgoing
     * list.
     */
    val mutableTranslatableLanguages: MutableStateFlow<List<CallLanguage>> =
        MutableStateFlow(defaultTranslatableLanguages)

    val mutableSimultaneousTranslationEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(translationsOnDemand)

    val mutableTranscriptionTranslationEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(transcriptionsOnDemand)

    val mutableVoiceTranslationEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(audioTranslationsOnDemand)

    /**
     * Written by setOutgoingTranscriptionEnabled and seeded from voiceTranslationsOnDemand.
     */
    val mutableOutgoingTranscriptionEnabled: MutableStateFlow<Boolean> =
        MutableStateFlow(voiceTranslationsOnDemand)

    override fun setIncomingLanguages(languages: ArrayList<CallLanguage>) {
        // emit on a MutableStateFlow does not suspend, so the coroutine only defers the write
        // until tridentScope runs it.
        tridentScope.launch { mutableTranscriptionLanguages.emit(languages) }
    }

    override fun getIncomingLanguages(): Flow<List<CallLanguage>> {
        return mutableTranscriptionLanguages
    }

    override fun getOutgoingLanguages(): Flow<List<CallLanguage>> {
        return mutableTranslationLanguages
    }

    override fun setOutgoingLanguages(languages: ArrayList<CallLanguage>) {
        tridentScope.launch { mutableTranslationLanguages.emit(languages) }
    }

    override fun setSimultaneousTranslationEnabled(enabled: Boolean) {
        tridentScope.launch { mutableSimultaneousTranslationEnabled.emit(enabled) }
    }

    override fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        tridentScope.launch { mutableTranslatableLanguages.emit(languages) }
    }

    override fun getSimultaneousTranslationEnabled(): Flow<Boolean> {
        return mutableSimultaneousTranslationEnabled
    }

    override fun setVoiceTranslationEnabled(enabled: Boolean) {
        tridentScope.launch { mutableVoiceTranslationEnabled.emit(enabled) }
    }

    override fun getVoiceTranslationEnabled(): Flow<Boolean> {
        return mutableVoiceTranslationEnabled
    }

    override fun setTranscriptionTranslationEnabled(enabled: Boolean) {
        tridentScope.launch { mutableTranscriptionTranslationEnabled.emit(enabled) }
    }

    override fun getTranslationLanguages(): Flow<List<CallLanguage>> {
        return mutableTranslatableLanguages
    }

    override fun setOutgoingTranscriptionEnabled(enabled: Boolean) {
        tridentScope.launch { mutableOutgoingTranscriptionEnabled.emit(enabled) }
    }

    override fun getTranscriptionTranslationEnabled(): Flow<Boolean> {
        return mutableTranscriptionTranslationEnabled
    }

}

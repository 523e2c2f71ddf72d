/*
 * Keeps five currently selected call languages, each as a MutableStateFlow seeded from
 * SharedPreferences when the object is built. A missing or empty stored code starts the flow at
 * CallLanguage.empty(), so the initial value is never null. Each setter writes the code to
 * SharedPreferences and then emits the language to its flow from a coroutine on tridentScope.
 * Observers therefore see changes through the flow returned by the getter, which is the same
 * instance every time. reset clears three of the selections back to empty but leaves the incoming
 * and outgoing languages as they are.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource

/**
 * Stored values are read only when the object is built. After that, the flows change only through
 * this class's setters, not through other writers of the same keys.
 */
class SharedPreferencesCurrentCallSelectedLanguagesDataSource(
    private val sharedPreferences: SharedPreferences,
    private val tridentScope: TridentScope,
) : CurrentCallSelectedLanguagesDataSource {

    private companion object {
        const val prefSelectedOutgoingLanguage = "pref_selected_outgoing_language"
        const val prefSelectedTranscriptionTranslationLanguage = "pref_selected_transcription_translation_language"
        const val prefSelectedIncomingLanguage = "pref_selected_incoming_language"
        const val prefSelectedSimultaneousTranslationLanguage = "pref_selected_simultaneous_translation_language"
        const val prefSelectedVoiceTranslationLanguage = "pref_selected_voice_translation_language"
    }

    /**
     * Built during construction in declaration order, reading the stored code once; "" or a
     * missing key gives CallLanguage.empty().
     */
    private val outgoingLanguage = MutableStateFlow<CallLanguage?>(
        sharedPreferences.getString(prefSelectedOutgoingLanguage, "").let {
            if (!it.isNullOrEmpty()) CallLanguage(it) else CallLanguage.empty()
        },
    )

    /**
     * Returns the mutable flow itself, so a caller could also emit to it directly; such a value
     * would bypass SharedPreferences.
     */
    override fun getSelectedOutgoingLanguage(): MutableStateFlow<CallLanguage?> =
        outgoingLanguage

    /**
     * The preference is written before the coroutine is launched, so the stored value changes
     * first. The flow's value may still be the old language right after this returns, until the
     * launched coroutine runs.
     */
    override fun setSelectedOutgoingLanguage(language: CallLanguage) {
        sharedPreferences.edit { putString(prefSelectedOutgoingLanguage, language.code) }
        // A StateFlow does not pass on a value equal to its current one, so setting the same
        // language twice gives collectors one update.
        tridentScope.launch {
            getSelectedOutgoingLanguage().emit(language)
        }
    }

    /**
     * Seeded the same way as the outgoing language, from its own key.
     */
    private val transcriptionTranslationLanguage = MutableStateFlow<CallLanguage?>(
        sharedPreferences.getString(prefSelectedTranscriptionTranslationLanguage, "")
            .let {
                if (!it.isNullOrEmpty()) CallLanguage(it) else CallLanguage.empty()
            },
    )

    override fun getSelectedTranscriptionTranslationLanguage(): MutableStateFlow<CallLanguage?> =
        transcriptionTranslationLanguage

    /**
     * Same write-then-emit order as setSelectedOutgoingLanguage.
     */
    override fun setSelectedTranscriptionTranslationLanguage(language: CallLanguage) {
        sharedPreferences.edit { putString(prefSelectedTranscriptionTranslationLanguage, language.code) }
        tridentScope.launch {
            getSelectedTranscriptionTranslationLanguage().emit(language)
        }
    }

    /**
     * Seeded from the incoming-language key; reset never changes it.
     */
    private val incomingLanguage = MutableStateFlow<CallLanguage?>(
        sharedPreferences.getString(prefSelectedIncomingLanguage, "").let {
            if (!it.isNullOrEmpty()) CallLanguage(it) else CallLanguage.empty()
        },
    )

    override fun getSelectedIncomingLanguage(): MutableStateFlow<CallLanguage?> =
        incomingLanguage

    override fun setSelectedIncomingLanguage(language: CallLanguage) {
        sharedPreferences.edit { putString(prefSelectedIncomingLanguage, language.code) }
        tridentScope.launch {
            getSelectedIncomingLanguage().emit(language)
        }
    }

    /**
     * Seeded from its own key and reset to empty by reset.
     */
    private val simultaneousTranslationLanguage = MutableStateFlow<CallLanguage?>(
        sharedPreferences.getString(prefSelectedSimultaneousTranslationLanguage, "").let {
            if (!it.isNullOrEmpty()) CallLanguage(it) else CallLanguage.empty()
        },
    )

    override fun getSelectedSimultaneousTranslationLanguage(): MutableStateFlow<CallLanguage?> =
        simultaneousTranslationLanguage

    override fun setSelectedSimultaneousTranslationLanguage(language: CallLanguage) {
        sharedPreferences.edit { putString(prefSelectedSimultaneousTranslationLanguage, language.code) }
        tridentScope.launch {
            getSelectedSimultaneousTranslationLanguage().emit(language)
        }
    }

    /**
     * Seeded from its own key and reset to empty by reset.
     */
    private val voiceTranslationLanguage = MutableStateFlow<CallLanguage?>(
        sharedPreferences.getString(prefSelectedVoiceTranslationLanguage, "").let {
            if (!it.isNullOrEmpty()) CallLanguage(it) else CallLanguage.empty()
        },
    )

    override fun getSelectedVoiceTranslationLanguage(): MutableStateFlow<CallLanguage?> =
        voiceTranslationLanguage

    override fun setSelectedVoiceTranslationLanguage(language: CallLanguage) {
        sharedPreferences.edit { putString(prefSelectedVoiceTranslationLanguage, language.code) }
        tridentScope.launch {
            getSelectedVoiceTranslationLanguage().emit(language)
        }
    }

    /**
     * Each call stores the empty language's code and emits CallLanguage.empty(). After a restart,
     * any stored code that is empty reads back as CallLanguage.empty() again.
     */
    override fun reset() {
        setSelectedTranscriptionTranslationLanguage(CallLanguage.empty())
        setSelectedSimultaneousTranslationLanguage(CallLanguage.empty())
        setSelectedVoiceTranslationLanguage(CallLanguage.empty())
    }
}

/*
 * Persists the selected transcription and translation languages of the current video call in
 * shared preferences and mirrors each one in a state flow. Both flows are seeded once at
 * construction from the stored codes. Each setter first writes the language code to preferences
 * and then emits the language from a coroutine on tridentScope, so the flow updates after the
 * setter returns. The transcription language uses the outgoing-language key and flow.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource

class SharedPreferencesCurrentVideoCallSelectedLanguagesDataSource(
    private val sharedPreferences: SharedPreferences,
    private val tridentScope: TridentScope,
) : CurrentVideoCallSelectedLanguagesDataSource {

    /**
     * Preferences are read only here, so a change made to these keys outside this class does not
     * reach the flows.
     */
    private val _outgoingLanguage =
        MutableStateFlow<CallLanguage?>(loadLanguage(PREF_SELECTED_OUTGOING_LANG))
    private val _transcriptionTranslationLanguage =
        MutableStateFlow<CallLanguage?>(loadLanguage(PREF_SELECTED_TRANSCRIPTION_TRANSLATION_LANG))


    override fun transcriptionLanguageFlow() = _outgoingLanguage
    override fun translationLanguageFlow() = _transcriptionTranslationLanguage

    override fun setTranscriptionLanguage(language: CallLanguage) {
        sharedPreferences.edit {
            putString(PREF_SELECTED_OUTGOING_LANG, language.code)
        }
        tridentScope.launch {
            _outgoingLanguage.emit(language)
        }
    }

    override fun setTranslationLanguage(language: CallLanguage) {
        sharedPreferences.edit {
            putString(PREF_SELECTED_TRANSCRIPTION_TRANSLATION_LANG, language.code)
        }
        tridentScope.launch {
            _transcriptionTranslationLanguage.emit(language)
        }
    }

    /**
     * Clears only the translation selection, both in preferences and in its flow; the
     * transcription language stays as it is.
     */
    override fun reset() {
        setTranslationLanguage(CallLanguage.empty())
    }


    /**
     * A missing key yields the default "" and maps to CallLanguage.empty(); a stored code such as
     * "en" becomes CallLanguage("en").
     */
    private fun loadLanguage(key: String): CallLanguage {
        val languageCode = sharedPreferences.getString(key, "")
        return if (languageCode.isNullOrEmpty()) {
            CallLanguage.empty()
        } else {
            CallLanguage(languageCode)
        }
    }


    companion object {

        private const val PREF_SELECTED_OUTGOING_LANG = "pref_selected_outgoing_video_language"
        private const val PREF_SELECTED_TRANSCRIPTION_TRANSLATION_LANG =
            "pref_selected_transcription_translation_video_language"

    }

}

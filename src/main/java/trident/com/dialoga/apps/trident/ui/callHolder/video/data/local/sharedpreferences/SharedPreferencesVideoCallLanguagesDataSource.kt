/*
 * Stores the transcription and translation language lists in shared preferences as comma-joined
 * language codes under two keys and rebuilds them on read. Nothing is cached: each getter parses
 * the stored string again and returns a new list, and each setter replaces the whole stored
 * string.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

private const val SELECTED_TRANSCRIPTION_LANGUAGES_KEY = "videoTranscriptionLanguagesKey"
private const val SELECTED_TRANSLATION_LANGUAGES_KEY = "videoTranslationLanguagesKey"


class SharedPreferencesVideoCallLanguagesDataSource(
    private val sharedPreferences: SharedPreferences,
) {

    fun getTranscriptionLanguages(): ArrayList<CallLanguage> {
        return loadLanguages(SELECTED_TRANSCRIPTION_LANGUAGES_KEY)
    }

    fun getTranslationLanguages(): ArrayList<CallLanguage> {
        return loadLanguages(SELECTED_TRANSLATION_LANGUAGES_KEY)
    }

    fun setTranscriptionLanguages(languages: ArrayList<CallLanguage>) {
        saveLanguages(languages, SELECTED_TRANSCRIPTION_LANGUAGES_KEY)
    }

    fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        saveLanguages(languages, SELECTED_TRANSLATION_LANGUAGES_KEY)
    }


    /**
     * For the codes en and fr this stores "en,fr", which loadLanguages splits back into two
     * languages in the same order. A code that itself contains a comma would come back as two
     * entries.
     */
    private fun saveLanguages(languages: ArrayList<CallLanguage>, storeKey: String) {
        sharedPreferences.edit {
            val languagesString = languages.joinToString(
                separator = ",",
                transform = { it.code }
            )
            putString(storeKey, languagesString)
        }
    }

    private fun loadLanguages(storeKey: String): ArrayList<CallLanguage> {
        val languagesString = sharedPreferences.getString(storeKey, "")
        // A missing key or a saved empty list reads as "". Splitting "" gives one element, so an
        // empty string is returned as an empty list before splitting.
        if (languagesString.isNullOrEmpty()) return arrayListOf()
        return languagesString.split(",").mapTo(arrayListOf()) {
            CallLanguage(it)
        }
    }


    private companion object {

        const val STORAGE_VERSION = 0

    }

}

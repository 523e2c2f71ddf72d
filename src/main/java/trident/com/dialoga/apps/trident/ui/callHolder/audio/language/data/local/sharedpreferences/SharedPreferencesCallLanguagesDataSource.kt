/*
 * Persists the call-language settings in SharedPreferences: three language lists and three
 * on-demand flags, each stored under its own key. Each list is saved by saveLanguages as one
 * comma-joined string of language codes, and its getter splits that string back into CallLanguage
 * objects. The flags are plain booleans that read as false until they have been written. Getters
 * and setters share only the key constants, so a value written by a setter is what the matching
 * getter reads back.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences

import android.content.SharedPreferences
import androidx.core.content.edit
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage

/**
 * Holds no cached state, so every getter reads the current stored value from SharedPreferences.
 */
class SharedPreferencesCallLanguagesDataSource(private val sharedPreferences: SharedPreferences) {

    /**
     * These keys are the stored names, so renaming one leaves earlier saved values unread.
     */
    private companion object {
        const val enabledTranscriptionsOnDemandKey = "enabledTranscriptionsOnDemandKey"

        const val transcriptionLanguagesKey = "transcriptionLanguagesKey"

        const val enabledTranslationsOnDemandKey = "enabledTranslationsOnDemandKey"

        const val translatableLanguagesKey = "translatableLanguagesKey"

        const val enabledAudioTranslationsOnDemandKey = "enabledAudioTranslationsOnDemandKey"

        const val translationLanguagesKey = "translationLanguagesKey"
    }

    /**
     * A missing or empty value returns an empty list. "en,fr" gives two languages, "en"
     * and "fr".
     */
    fun getTranscriptionLanguages(): ArrayList<CallLanguage> = sharedPreferences
        .getString(transcriptionLanguagesKey, "")
        .orEmpty()
        .takeIf { it.isNotEmpty() }
        ?.split(",")
        .orEmpty()
        .map { CallLanguage(it) }
        .toCollection(arrayListOf())

    /**
     * False until setTranscriptionsOnDemandEnabled has stored a value.
     */
    fun isTranscriptionsOnDemandEnabled(): Boolean = sharedPreferences
        .getBoolean(enabledTranscriptionsOnDemandKey, false)

    /**
     * False until setTranslationsOnDemandEnabled has stored a value.
     */
    fun isTranslationsOnDemandEnabled(): Boolean = sharedPreferences
        .getBoolean(enabledTranslationsOnDemandKey, false)

    /**
     * Parsed the same way as transcription languages, including the empty-list result.
     */
    fun getTranslatableLanguages(): ArrayList<CallLanguage> = sharedPreferences
        .getString(translatableLanguagesKey, "")
        .orEmpty()
        .takeIf { it.isNotEmpty() }
        ?.split(",")
        .orEmpty()
        .map { CallLanguage(it) }
        .toCollection(arrayListOf())

    /**
     * False until setAudioTranslationsOnDemandEnabled has stored a value.
     */
    fun isAudioTranslationsOnDemandEnabled(): Boolean = sharedPreferences
        .getBoolean(enabledAudioTranslationsOnDemandKey, false)

    /**
     * Parsed the same way as the other two lists, so a stored "de,it" reads back as two languages,
     * "de" and "it".
     */
    fun getTranslationLanguages(): ArrayList<CallLanguage> = sharedPreferences
        .getString(translationLanguagesKey, "")
        .orEmpty()
        .takeIf { it.isNotEmpty() }
        ?.split(",")
        .orEmpty()
        .map { CallLanguage(it) }
        .toCollection(arrayListOf())

    /**
     * An empty list is stored as "", and the getters read that back as an empty list because
     * takeIf skips the split, which would otherwise give one blank language.
     */
    fun setTranscriptionLanguages(languages: ArrayList<CallLanguage>) {
        saveLanguages(languages, transcriptionLanguagesKey)
    }

    /**
     * The flag setters each write one key and leave the language lists untouched.
     */
    fun setTranscriptionsOnDemandEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(enabledTranscriptionsOnDemandKey, enabled)
        }
    }

    fun setTranslationsOnDemandEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(enabledTranslationsOnDemandKey, enabled)
        }
    }

    fun setTranslatableLanguages(languages: ArrayList<CallLanguage>) {
        saveLanguages(languages, translatableLanguagesKey)
    }

    fun setAudioTranslationsOnDemandEnabled(enabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(enabledAudioTranslationsOnDemandKey, enabled)
        }
    }

    fun setTranslationLanguages(languages: ArrayList<CallLanguage>) {
        saveLanguages(languages, translationLanguagesKey)
    }

    // Languages are stored as a single comma-separated string.
    private fun saveLanguages(
        languages: ArrayList<CallLanguage>,
        key: String,
    ) {
        // The androidx edit helper applies the change without committing synchronously, so the
        // write reaches disk in the background. A list of codes "en" and "fr" is stored as
        // "en,fr".
        sharedPreferences.edit {
            putString(key, languages.joinToString(",") { it.code })
        }
    }
}

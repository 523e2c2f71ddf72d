/*
 * Persists the three language choices in shared preferences and mirrors each write into an
 * in-memory state flow. Getters read preferences directly, so they return values saved in earlier
 * sessions. The flows start at null and change only when a setter runs in this process. Writes use
 * apply, which updates memory at once and writes to disk asynchronously.
 */
package trident.com.dialoga.apps.trident.domain.language

import javax.inject.Inject
import javax.inject.Singleton
import android.content.SharedPreferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Kept to one instance so every caller shares the same flows; a second instance would hold its own
 * flows, each starting at null.
 */
@Singleton
class SharedPreferencesImLanguageProfileDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences
): ImLanguageProfileDataSource {

    companion object {
        /**
         * These strings are the keys stored on disk; changing any of them leaves previously saved
         * values unreadable.
         */
        private const val LoginLanguageKey = "LoginLanguagKey"
        private const val IncomingLanguageKey = "IncomingLanguagKey"
        private const val OutgoingLanguageKey = "OutgoingLanguagKey"
    }

    /**
     * Starts at null even when a language was saved earlier, so collectors see null until
     * setIncomingLanguage runs.
     */
    private val mutableIncomingLanguageFlow = MutableStateFlow<String?>(null)
    private val outgoingLanguageFlow = MutableStateFlow<String?>(null)
    private val loginLanguageFlow = MutableStateFlow<String?>(null)

    override fun setLoginLanguage(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(LoginLanguageKey, value)
        editor.apply()
        loginLanguageFlow.value = value
    }

    override val incomingLanguageFlow: StateFlow<String?>
        get() = mutableIncomingLanguageFlow

    override val incomingLanguage: String?
        get() = sharedPreferences.getString(IncomingLanguageKey, null)

    override fun setIncomingLanguage(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(IncomingLanguageKey, value)
        editor.apply()
        // Setting a StateFlow to the value it already holds emits nothing to collectors.
        mutableIncomingLanguageFlow.value = value
    }

    override val loginLanguage: String?
        get() = sharedPreferences.getString(LoginLanguageKey, null)

    override fun setOutgoingLanguage(value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(OutgoingLanguageKey, value)
        editor.apply()
        outgoingLanguageFlow.value = value

    }
}

/*
 * Keeps one email flag as a boolean in SharedPreferences under a fixed key.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.local.sharedpreferences

import android.content.SharedPreferences
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource

class SharedPreferencesEmailFlagDataSource(private val preferences: SharedPreferences) :
    EmailFlagDataSource {

    override fun getEmailFlag(): Boolean {
        // When the key was never written, this returns true, so the flag starts on.
        return preferences.getBoolean(EMAIL_FLAG_KEY, true)
    }

    override fun setEmailFlag(flag: Boolean): Unit? {
        val editor = preferences.edit()
        editor.putBoolean(EMAIL_FLAG_KEY, flag)
        // apply changes the in-memory value at once and writes to disk in the background, so a
        // following get sees the new flag.
        editor.apply()
        // Always returns Unit, never null, despite the nullable type.
        return Unit
    }

    companion object {
        private const val EMAIL_FLAG_KEY = "sendEmailFlagKey"
    }
}

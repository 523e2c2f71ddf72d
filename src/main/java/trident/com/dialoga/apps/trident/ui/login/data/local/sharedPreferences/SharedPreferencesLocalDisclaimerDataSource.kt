/*
 * Caches the disclaimer text under one SharedPreferences key, and save, read and clear all work on
 * that same key.
 */
package trident.com.dialoga.apps.trident.ui.login.data.local.sharedPreferences

import android.content.SharedPreferences

import androidx.core.content.edit

import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource

class SharedPreferencesLocalDisclaimerDataSource(
    private val sharedPreferences: SharedPreferences
) : LocalDisclaimerDataSource {

    private val disclaimerKey = "DISCLAIMER_KEY"

    override fun getDisclaimer(): String {
        // After clearDisclaimer, or before any save, this returns the empty default, which looks
        // the same as a saved empty string.
        return sharedPreferences.getString(disclaimerKey, "") ?: ""
    }

    override fun saveDisclaimer(disclaimer: String) {
        sharedPreferences.edit {
            putString(disclaimerKey, disclaimer)
        }
    }

    override fun clearDisclaimer() {
        sharedPreferences.edit {
            remove(disclaimerKey)
        }
    }
}

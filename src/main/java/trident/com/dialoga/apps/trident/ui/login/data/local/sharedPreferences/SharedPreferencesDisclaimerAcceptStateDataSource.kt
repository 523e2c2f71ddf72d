/*
 * Stores whether the disclaimer was accepted as one boolean in the injected SharedPreferences, and
 * reads return false until acceptDisclaimer runs.
 */
package trident.com.dialoga.apps.trident.ui.login.data.local.sharedPreferences

import android.content.SharedPreferences

import androidx.core.content.edit

import trident.com.dialoga.apps.trident.ui.login.domain.datasource.DisclaimerAcceptStateDataSource

class SharedPreferencesDisclaimerAcceptStateDataSource(
    private val sharedPreferences: SharedPreferences
): DisclaimerAcceptStateDataSource {

    private val disclaimerAcceptedKey = "DISCLAIMER_ACCEPTED_STATE_KEY"

    override fun isDisclaimerAccepted(): Boolean {
        // A missing key yields false, so a fresh install or cleared storage counts as not
        // accepted.
        return sharedPreferences.getBoolean(disclaimerAcceptedKey, false)
    }

    override fun acceptDisclaimer() {
        sharedPreferences.edit {
            // Only true is ever written here.
            putBoolean(disclaimerAcceptedKey, true)
        }
    }
}

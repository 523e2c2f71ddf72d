/*
 * Resolves the country code used as the default region for parsing and prefixing dialed numbers. A
 * value stored in shared preferences under a key taken from string resources wins, and the current
 * user's country code is the fallback, or an empty string when there is no user.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.service

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class CurrentSelectedCountryCodeDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val userDataSource: UserDataSource
) {
    fun getSelectedCountryCode(): String {
        val key = context.getString(R.string.selected_country_code_shared_preferences_key)
        val countryCode = sharedPreferences.getString(key, null)
        val countryCodeFallback = userDataSource.getUser()?.countryCode ?: ""
        // The stored value is expected as "<something>-<countryCode>"
        return if (countryCode !== null) {
            // Only the second dash-separated part is used. A stored value without a dash has no
            // index 1, so the fallback is returned instead.
            countryCode.split("-").getOrNull(1) ?: countryCodeFallback
        }  else {
            countryCodeFallback
        }
    }
}

package trident.com.dialoga.apps.trident.utils

import android.content.Context
import android.content.SharedPreferences
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class PhoneUtils2(
    private val context: Context,
    private val preferenceManager: SharedPreferences,
    private val userDataSource: UserDataSource
) {

    /**
     * Normalize number either by prefixing the specified country code or remove the prefix
     * Input: Number to normalize
     */
    fun normalizeNumber(number: String): String {
        // Numbers containing "THOT" are returned untouched.
        if (number.contains("THOT")) {
            return number
        }

        val proposedCountryCode = preferenceManager.getString(context.getString(R.string.pref_country_code), null)
        var countryCode = userDataSource.getUser()?.countryCode ?: ""
        if (proposedCountryCode != null) {
            // The preference's text after the first dash overrides the user's country code, so
            // "AB-34" gives "34". With no dash, the user's code is kept.
            countryCode = proposedCountryCode.split("-").getOrNull(1) ?: countryCode
        }

        // Only digits and '+' survive, so "+34 (600) 11-22" becomes "+346001122".
        val cleanedNumber = number.replace(Regex("[^\\d+]"), "")
        if (cleanedNumber.isSpecial890Number()) {
            return cleanedNumber
        }
        if (cleanedNumber.length <= 5) {
            // This is too short to be a callable number, returning as it is
            return cleanedNumber
        }
        // Numbers that are already international lose their '+' or "00" prefix and get no country
        // code added.
        if (cleanedNumber.startsWith("+"))
            return cleanedNumber.removePrefix("+")
        if (cleanedNumber.startsWith("00"))
            return cleanedNumber.removePrefix("00")
        // With no code from either source, this returns the cleaned number unchanged.
        return countryCode + cleanedNumber
    }

}

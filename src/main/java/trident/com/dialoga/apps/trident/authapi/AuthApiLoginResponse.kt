/*
 * Holds the data returned by a login: token, user id, services and feature flags. The country code
 * and company name stay private, and the country code is read only through getCountryCode, which
 * normalises it.
 */
package trident.com.dialoga.apps.trident.authapi

data class AuthApiLoginResponse(val authToken: String, val userId: String, private val countryCode: String?, val anis: List<String>,
                                val services: List<String>, private val companyName: String?, val companyId: String?,
                                val disclaimer: String?, val spellChecker: Boolean, val audioMessagePermission: Boolean,
                                val audioMessageFormatMaxDuration: Int, val audioMessageFormatAudio: Boolean,
                                val audioMessageFormatTranscriptions: Boolean, val sendCallsByEmail: Boolean,
                                val magicWandEnabled: Boolean, val showTranscriptions: Boolean, val robotEnabled: Boolean) {

    /**
     * Returns an empty string for a null code and drops one leading plus, so "+34" gives "34" and
     * "++1" gives "+1".
     */
    fun getCountryCode(): String {
        var res = countryCode ?: ""

        if (res.startsWith("+")) {
            res = res.substring(1)
        }

        return res
    }


}

/*
 * Decides whether a dialed string is a valid phone number by parsing it with libphonenumber, using
 * the selected country code as the default region. Strings starting with "++" or "+00" are
 * rejected even when the library accepts them. Any exception from the lookup or parsing is
 * swallowed, and the result is false.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.service

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject

class PhoneNumberValidator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currentSelectedCountryCodeDataSource: CurrentSelectedCountryCodeDataSource
) {
    /**
     * Built on first use, then reused for every later check.
     */
    private val phoneNumberUtil: Lazy<PhoneNumberUtil> = lazy { PhoneNumberUtil.createInstance(context) }

    fun isValidPhoneNumber(number: String): Boolean {
        try {
            val isMissingTrunkPrefix = number.take(2) == "++"
            val isErroneousDialedPrefix = number.take(3) == "+00"
            val selectedCountryCode = currentSelectedCountryCodeDataSource.getSelectedCountryCode()
            val possibleNumber = phoneNumberUtil.value.parse(number, selectedCountryCode)
            return (phoneNumberUtil.value.isValidNumber(possibleNumber) && !isMissingTrunkPrefix && !isErroneousDialedPrefix)
        } catch (e: Exception) { }

        return false
    }
}

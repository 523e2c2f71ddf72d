/*
 * Turns raw dial input into international form when it can. All characters except digits, spaces
 * and '+' are stripped. It then tries the selected country code with a leading plus, then only a
 * leading plus, and keeps the first candidate PhoneNumberValidator accepts. If neither is
 * accepted, the stripped text is returned.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.CurrentSelectedCountryCodeDataSource
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.PhoneNumberValidator
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

class AddPrefixToNumberIfNeededUseCase @Inject constructor(
    private val currentSelectedCountryCodeDataSource: CurrentSelectedCountryCodeDataSource,
    private val phoneNumberValidator: PhoneNumberValidator
) {
    fun addPrefixIfNeeded(number: String): String {
        if (number.isSpecial890Number()) {
            return number
        }

        // Checked against the raw length before any cleaning, so short codes pass through
        // unchanged.
        if (number.length <= 5) {
            return number
        }

        // Example: "(612) 34-56" becomes "612 3456", since brackets and dashes are dropped.
        val numberCleaned = number.replace("""[^\d +]""".toRegex(), "")
        val selectedCountryCode = currentSelectedCountryCodeDataSource.getSelectedCountryCode()
        val possibleNumberWithPrefix = "+${selectedCountryCode}${numberCleaned}"
        val possibleNumberWithPlusSign = "+$numberCleaned"

        val isValidPossibleNumberWithCountryCode = phoneNumberValidator.isValidPhoneNumber(possibleNumberWithPrefix)
        val isValidPossibleNumberWithPlusSign = phoneNumberValidator.isValidPhoneNumber(possibleNumberWithPlusSign)

        // The country-code form wins when both candidates validate.
        if (isValidPossibleNumberWithCountryCode) {
            return possibleNumberWithPrefix
        }

        if (isValidPossibleNumberWithPlusSign) {
            return possibleNumberWithPlusSign
        }

        return numberCleaned
    }
}

/*
 * Holds the dial screen's number as a Compose TextFieldValue in a StateFlow, and exposes only a
 * read-only view of it. Construction first seeds the flow from the shared DialPhoneViewModelState.
 * The init block then replaces that value with the selected country code in plus form, or with
 * empty text, puts the cursor at the end, and writes the result back to the shared state.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.CurrentSelectedCountryCodeDataSource
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.CallToDestinationUseCase
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.GetPhoneNumberFromClipboard
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@HiltViewModel
class DialScreenViewModel @Inject constructor(
    phoneUtils: PhoneUtils,
    currentSelectedCountryCodeDataSource: CurrentSelectedCountryCodeDataSource,
    dialPhoneViewModelState: DialPhoneViewModelState,
    getPhoneNumberFromClipboard: GetPhoneNumberFromClipboard,
    callToDestinationUseCase: CallToDestinationUseCase,
) : ViewModel() {

    /**
     * This seed keeps the last number with the cursor at the start, but init overwrites it before
     * the constructor returns.
     */
    private val phoneNumberState: MutableStateFlow<TextFieldValue> = MutableStateFlow(
        TextFieldValue(
            dialPhoneViewModelState.lastPhoneNumber,
            TextRange.Zero
        )
    )

    val phoneNumber = phoneNumberState.asStateFlow()

    init {
        val selectedPrefix = currentSelectedCountryCodeDataSource.getSelectedCountryCode()
        // A blank prefix, whether empty or only whitespace, gives an empty field instead of a bare
        // plus sign.
        val newPhoneNumber = if (selectedPrefix.isNotBlank()) {
            phoneUtils.withPlusPrefix(selectedPrefix)
        } else {
            ""
        }
        // TextRange(length) is a collapsed selection after the last character: a three-character
        // result puts the cursor at 3, and empty text puts it at 0.
        phoneNumberState.value = TextFieldValue(newPhoneNumber, TextRange(newPhoneNumber.length))

        dialPhoneViewModelState.lastPhoneNumber = newPhoneNumber
    }
}

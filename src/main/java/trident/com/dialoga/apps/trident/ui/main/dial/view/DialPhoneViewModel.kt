/*
 * Holds the number being dialled as LiveData and routes every edit through setPhoneNumber.
 * setPhoneNumber also writes the number to the singleton DialPhoneViewModelState, so a new
 * instance of this view model starts from the last number. Key presses, deletion, the selected
 * country code and clipboard contents all produce new values this way. Placing a call is handed to
 * CallToDestinationUseCase.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.CurrentSelectedCountryCodeDataSource
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.CallToDestinationUseCase
import trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase.GetPhoneNumberFromClipboard
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@HiltViewModel
class DialPhoneViewModel @Inject constructor(
    application: Application,
    private val phoneUtils: PhoneUtils,
    mezuPresenceManager: MezuPresenceManager,
    private val imContactListDataSource: IMContactListDataSource,
    private val dialPhoneViewModelState: DialPhoneViewModelState,
    private val getPhoneNumberFromClipboard: GetPhoneNumberFromClipboard,
    private val currentSelectedCountryCodeDataSource: CurrentSelectedCountryCodeDataSource,
    private val callToDestinationUseCase: CallToDestinationUseCase,
) : AndroidViewModel(application) {

    /**
     * Seeded from the shared state, and only String values are set afterwards, which the non-null
     * reads below depend on.
     */
    private val phoneNumberLiveData = MutableLiveData(dialPhoneViewModelState.lastPhoneNumber)

    fun appendKey(keyValue: String) {
        // An empty key is ignored; otherwise, e.g., "+34" plus "6" gives "+346".
        if (keyValue.isNotEmpty()) {
            val phoneNumber = phoneNumberLiveData.value!! + keyValue
            setPhoneNumber(phoneNumber)
        }
    }

    /**
     * Places a call to the specified destination number.
     */
    fun callDestination(destination: String, ani: String) {
        return callToDestinationUseCase.callDestination(destination, ani)
    }

    /**
     * Deletes the last digit from the phone number.
     */
    fun deleteLastDigit() {
        val seed = phoneNumberLiveData.value!!
        // An empty number stays as it is; otherwise one trailing character is removed, e.g. "+346"
        // becomes "+34".
        if (!TextUtils.isEmpty(seed)) {
            val trimmedSeed = seed.substring(0, seed.length - 1)
            setPhoneNumber(trimmedSeed)
        }
    }

    /**
     * Writing directly to the returned LiveData updates the screen but leaves the shared state
     * unchanged.
     */
    fun getPhoneNumberLiveData(): MutableLiveData<String> {
        return phoneNumberLiveData
    }

    fun prefillCountryCode() {
        val selectedCountryCode = currentSelectedCountryCodeDataSource.getSelectedCountryCode()
        // A blank selected code clears the number; otherwise the code is passed through
        // withPlusPrefix.
        val prefixedCountryCode = when {
            selectedCountryCode.isNotBlank() -> phoneUtils.withPlusPrefix(selectedCountryCode)
            else -> ""
        }
        setPhoneNumber(prefixedCountryCode)
    }

    fun pasteFromClipboard() {
        // Replaces the current number rather than appending to it.
        setPhoneNumber(getPhoneNumberFromClipboard.getPhoneNumberFromClipboard())
    }

    fun setPhoneNumber(newPhoneNumber: String) {
        // The LiveData and the shared state are updated together, so a recreated view model sees
        // the same number.
        phoneNumberLiveData.value = newPhoneNumber
        dialPhoneViewModelState.lastPhoneNumber = newPhoneNumber
    }
}

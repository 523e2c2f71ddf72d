/*
 * Holds the add-contact form. Each setter stores the raw input, then rebuilds an immutable view
 * state from both fields, validating each one and enabling Done only when no errors remain.
 * Compose observes the state returned by getState, and saveContact passes the last stored name and
 * number to the save use case.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases.SavePhonebookContactUseCase
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

@HiltViewModel
class AddPhonebookContactViewModel @Inject constructor(
    private val saveContactUseCase: SavePhonebookContactUseCase
) : ViewModel() {
    /**
     * Starts blank, with no errors and Done disabled. Errors appear only after the first setter
     * call, and that call validates both fields, so typing a name also shows errors for a
     * still-empty phone.
     */
    private val uiState = mutableStateOf(AddPhonebookContactViewState.empty())
    private val phonePattern by lazy { Pattern.compile(PHONE_NUMBER_REGEX) }

    private var contactName = ""
    private var contactPhone = ""

    private fun updateState() {
        uiState.value = AddPhonebookContactViewState(
            contactName = contactName,
            phoneNumber = contactPhone,
            nameErrors = validateContactName(contactName),
            phoneErrors = validateContactPhone(contactPhone),
            isDoneEnabled = (validateContactName(contactName) + validateContactPhone(contactPhone)).isEmpty()
        )
    }

    private fun validateContactName(name: String): List<Int> {
        val errors = mutableListOf<Int>()
        if (name.length !in 1..100) {
            errors.add(R.string.contact_name_invalid)
        }
        return errors.toList()
    }

    /**
     * Example: "+34665567899" passes both checks, and "612345678" gets only the missing-prefix
     * error. "+34 665" also fails the pattern, because spaces are not allowed.
     */
    private fun validateContactPhone(phone: String): List<Int> {
        val errors = mutableListOf<Int>()

        // Numbers accepted by isSpecial890Number skip both checks below.
        if (phone.isSpecial890Number()) return emptyList()

        if (!(phone.startsWith("+") || phone.startsWith("00"))) {
            errors.add(R.string.contact_phone_must_have_international_prefix)
        }

        if (!phonePattern.matcher(phone).find()) {
            errors.add(R.string.contact_phone_invalid)
        }

        return errors.toList()
    }

    fun saveContact() {
        saveContactUseCase.saveContact(
            name = contactName,
            number = contactPhone
        )
    }

    fun getState() = uiState

    fun setContactName(name: String) {
        contactName = name
        updateState()
    }

    fun setContactPhone(phone: String) {
        contactPhone = phone
        updateState()
    }

    companion object {
        // Digits after an optional international prefix, as typed into the phone field.
        private const val PHONE_NUMBER_REGEX = "^(\\+|00)?[0-9]{6,15}$"
    }
}

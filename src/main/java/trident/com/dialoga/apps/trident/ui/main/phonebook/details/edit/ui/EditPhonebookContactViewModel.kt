/*
 * Combines a stored contact stream with two editable text flows into a validated view state, and
 * sends the edited values through UpdatePhonebookContactUseCase on save. The text flows start
 * empty and are filled by loadData or by the setters as the user types. The combine also records
 * the latest stored contact, and save reads its starred flag, so that flag is known only after
 * state has been collected.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteContactUpdateEventData
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.usecases.UpdatePhonebookContactUseCase

internal class EditPhonebookContactViewModel @AssistedInject constructor(
    @Assisted private val contactId: String,
    private val updatePhonebookContactUseCase: UpdatePhonebookContactUseCase,
    private val contactDataSource: ContactDataSource,
) : ViewModel() {

    @AssistedFactory
    internal interface Factory {
        fun create(contactId: String): EditPhonebookContactViewModel
    }

    private val contactFlow: Flow<Contact?> = contactDataSource.getContactFlow(contactId)

    internal val contactNameFlow = MutableStateFlow("")

    internal val contactPhoneFlow = MutableStateFlow("")

    /**
     * Stays null until state has a collector and the stream has emitted a non-null contact.
     */
    private var contact: Contact? = null

    /**
     * Any emission from the three flows rebuilds the state. A null contact gives empty fields, no
     * errors and done disabled. Otherwise the current text is validated: for example, name "" with
     * phone "+34 600" gives one name error and done disabled.
     */
    internal val state: StateFlow<EditPhonebookContactViewState> = combine(
        contactFlow,
        contactNameFlow,
        contactPhoneFlow
    ) { contactEntity, contactName, contactPhone ->
        if (contactEntity != null) {
            setContact(contactEntity)
            EditPhonebookContactViewState(
                contactName = contactName,
                phoneNumber = contactPhone,
                nameErrors = validateName(contactName),
                phoneErrors = validatePhone(contactPhone),
                isDoneEnabled = !hasValidationErrors(contactName, contactPhone),
            )
        } else {
            EditPhonebookContactViewState(
                contactName = "",
                phoneNumber = "",
                nameErrors = emptyList(),
                phoneErrors = emptyList(),
                isDoneEnabled = false,
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = EditPhonebookContactViewState(
            contactName = "",
            phoneNumber = "",
            nameErrors = emptyList(),
            phoneErrors = emptyList(),
            isDoneEnabled = false,
        )
    )

    private fun validateName(name: String): List<Int> {
        return mutableListOf<Int>().apply {
            // Accepts lengths 1 to 100, so an empty name or a 101-character name gets the size
            // error.
            if (name.length !in 1 until 101) {
                add(R.string.common_name_bad_size)
            }
        }.toList()
    }

    private fun validatePhone(phone: String): List<Int> {
        return mutableListOf<Int>().apply {
            // Both checks run, so one phone can get two errors. "600123" fails only the prefix
            // rule. "+34-600" fails only the format rule, because the pattern allows just an
            // optional leading plus followed by digits and whitespace to the end.
            if (!phone.startsWith("+") && !phone.startsWith("00")) {
                add(R.string.common_phone_required_prefix)
            }
            if (!phonePattern.value.matcher(phone).find()) {
                add(R.string.common_phone_bad_format)
            }
        }.toList()
    }

    private fun hasValidationErrors(
        name: String,
        phone: String,
    ): Boolean {
        // isDoneEnabled is true only when both error lists are empty.
        return validateName(name).plus(validatePhone(phone)).isNotEmpty()
    }

    fun setContact(contact: Contact?) {
        this.contact = contact
    }

    fun save() {
        val contactName = contactNameFlow.value
        val contactPhone = contactPhoneFlow.value
        // False when no contact has been recorded yet.
        val isStarred = contact?.isStarred == true
        val remoteContact = RemoteContactUpdateEventData(contactId, contactName, contactPhone, isStarred)
        updatePhonebookContactUseCase.execute(remoteContact)
    }

    fun setContactName(contactName: String) {
        contactNameFlow.value = contactName
    }

    fun setContactPhone(contactPhone: String) {
        contactPhoneFlow.value = contactPhone
    }

    // Fills the editable fields with the stored contact.
    fun loadData() {
        viewModelScope.launch {
            val localContact = contactDataSource.getContactById(contactId)
            if (localContact != null) {
                contactNameFlow.value = localContact.name
                // The plus prepended here meets the prefix rule; the format rule still depends on
                // the stored digits.
                contactPhoneFlow.value = "+${localContact.phone}"
            }
        }
    }

    /**
     * Compiled on first use, then reused by every validation call.
     */
    private val phonePattern = lazy {
        Pattern.compile("^[+]?[0-9\\s]+\$")
    }

    companion object {
        /**
         * Lets the viewModels delegate build the assisted-injected view model. It ignores
         * modelClass and always returns a view model for the given contact id, with an unchecked
         * cast to T.
         */
        fun provideContactDetailsViewModel(
            factory: Factory,
            contactId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(contactId) as T
            }
        }
    }
}

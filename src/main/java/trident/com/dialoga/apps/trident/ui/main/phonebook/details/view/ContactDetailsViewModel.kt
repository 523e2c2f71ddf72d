/*
 * Holds the contact detail screen's state for one contactId, which arrives through the assisted
 * Factory. The contact flow feeds both the call log query and a combine that builds
 * ContactDetailsState with the current user. The call log query switches to the new phone number
 * whenever the contact changes. Both derived flows run in viewModelScope only while something
 * collects them. Clipboard copying and outgoing calls go straight to their injected helpers.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

class ContactDetailsViewModel @AssistedInject constructor(
    @Assisted contactId: String,
    private val userDataSource: UserDataSource,
    private val contactDataSource: ContactDataSource,
    private val callDataSource: CallDataSource,
    private val callLogMapper: CallLogToViewHolderDataMapper,
    private val clipboardCopier: CopyToClipboard,
    private val outgoingCallUseCase: MakeOutgoingAudioCallUseCase,
) : ViewModel() {
    /**
     * When this flow emits a null contact, the call log query uses an empty phone and the state
     * falls back to empty.
     */
    private val contact: Flow<Contact?> = contactDataSource.getContactFlow(contactId)

    /**
     * Maps the call logs with this contact's number to row data. Starts as an empty list, and
     * collection stops when nothing subscribes.
     */
    private val callLogs: StateFlow<List<CallLogViewHolderData>> = contact
        .flatMapLatest { contact -> callDataSource.getAllFromFlow(contact?.phone ?: "") }
        .map { callLogList -> callLogList.map { callLog -> callLogMapper.map(callLog) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Emits once both inputs have a value. Because callLogs starts empty, the title can appear
     * before its call rows.
     */
    val state: StateFlow<ContactDetailsState> = combine(
        contact,
        callLogs,
    ) { contact, callLogs ->
        if (contact != null) {
            // Read only when contact or callLogs emits, so a change of user alone does not produce
            // a new state.
            val user = userDataSource.getUser()
            // Example: name "Sales" and phone "600 123" give the title "Sales - 600 123".
            // isCurrentUser needs the phone to equal the user's id exactly.
            ContactDetailsState(
                title = "${contact.name} - ${contact.phone}",
                isEditable = contact.type == ContactType.PERSONAL_CONTACT,
                isCurrentUser = contact.phone == user?.userId,
                anis = user?.anis ?: emptyList(),
                items = callLogs,
                phoneCall = contact.phone
            )
        } else {
            ContactDetailsState.empty()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ContactDetailsState.empty()
    )

    @AssistedFactory
    interface Factory {
        fun create(contactId: String): ContactDetailsViewModel
    }

    companion object {
        /**
         * Used by ContactDetailLambda id 0 with the fragment's factory and contactId.
         */
        fun provideContactDetailsViewModel(factory: Factory, contactId: String): ViewModelProvider.Factory =
            ContactDetailsViewModelProviderFactory(factory, contactId)
    }

    fun copyToClipboard(text: String) {
        clipboardCopier.copy(text)
    }

    fun makeOutgoingCall(ani: String, number: String) {
        // Removes all whitespace, so "600 12 34 56" becomes "600123456". The use case takes the
        // destination first and the ani second.
        val destination = number.filter { !it.isWhitespace() }
        outgoingCallUseCase(destination, ani)
    }
}

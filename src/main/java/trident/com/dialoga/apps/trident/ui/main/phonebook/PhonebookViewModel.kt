/*
 * Backs a phonebook screen with a paged, filtered list of stored contacts, the contact count,
 * starring of contacts and outgoing audio calls. One FilterState in filterState holds the search
 * text and the starred-only flag. Each new value of that state builds a fresh Pager over the
 * matching paging source, and its RoomContact rows are mapped to Contact. setSearchConstraint and
 * toggleFavoriteFilter are the only writers of that state, and favoriteFilter mirrors the starred
 * flag for the view.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@HiltViewModel
class PhonebookViewModel @Inject constructor(
    private val contactMediator: ContactMediator,
    private val contactDataSource: ContactDataSource,
    private val userDataSource: UserDataSource,
    private val canUser: CanUser,
    messiClient: MessiClient,
    private val preferenceUtils: PreferenceUtils,
    private val contactProtocol: ContactProtocol,
    private val loggerApi: LoggerApi,
    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase
) : ViewModel() {

    /**
     * Stays in step with filterState.onlyStarred only through toggleFavoriteFilter. Setting it
     * directly does not change the list.
     */
    val favoriteFilter = MutableLiveData(false)

    val contacts = contactDataSource.observeContactCount().asLiveData()

    private val _callToastEvents = MutableLiveData<Event<Boolean>>()

    /**
     * Returns the _callToastEvents instance itself. callContact posts Event(true) here when a call
     * is refused.
     */
    val toastEvents: MutableLiveData<Event<Boolean>>
        get() = _callToastEvents

    /**
     * Starts with an empty query and no starred filter, so the first pages list every stored
     * contact.
     */
    private val filterState = MutableLiveData(FilterState("", false))

    /**
     * Each FilterState emission replaces the Pager, so paging restarts from the first page of 50
     * items. cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    val pagingData: LiveData<PagingData<Contact>> = filterState.switchMap { filterState ->
        Pager(PagingConfig(50)) {
            createPagingSource(filterState)
        }.liveData.map { rows -> rows.map { it.toContact() } }.cachedIn(viewModelScope)
    }

    /**
     * Read once when the ViewModel is created. callContact uses this snapshot.
     */
    private val currentUser = userDataSource.getUser()

    init {
        contactMediator.pushLastSyncTime()
    }

    fun callContact(contact: Contact) {
        // A refusal posts the toast event and returns before any user or number is looked at.
        if (!canUser.canSendMessage) {
            _callToastEvents.value = Event(true)
            return
        }
        // With no current user nothing is dialed and no toast is posted.
        currentUser?.let {
            // Group members are dialed with the user id as ani. Other contacts use the ani at the
            // preferred index; without one there, nothing is dialed.
            val ani = when (contact.type) {
                ContactType.GROUP_MEMBER -> currentUser.userId
                else -> currentUser.anis.getOrNull(preferenceUtils.getDefaultPreferenceInt()) ?: return@let
            }
            loggerApi.logWarning(TAG, "MessiClient.call + $TAG")
            makeOutgoingAudioCallUseCase(
                formattedPhoneNumber = contact.phone.filter { !it.isWhitespace() },
                ani = ani
            )
        }
    }

    // Flips the starred state of the stored contact and mirrors it to the protocol for personal contacts.
    fun toggleFavorite(contact: Contact) {
        viewModelScope.launch {
            // If the contact is no longer stored, nothing is changed.
            val storedContact = contactDataSource.getContactById(contact.id) ?: return@launch
            // The new value comes from the stored row, not from the passed Contact, so a stale
            // list item still flips the current state. A stored true writes false both here and to
            // the protocol.
            contactDataSource.updateContactStatus(contact.id, !storedContact.isStarred)
            if (storedContact.type == ContactType.PERSONAL_CONTACT) {
                contactProtocol.updateContact(storedContact.id, storedContact.name, storedContact.phone, !storedContact.isStarred)
            }
        }
    }

    private fun createPagingSource(filterState: FilterState): PagingSource<Int, RoomContact> {
        // An empty query lists all contacts, filtered only by onlyStarred.
        return if (TextUtils.isEmpty(filterState.query)) {
            contactDataSource.getAllContactsPagingSource(filterState.onlyStarred)
        } else {
            contactDataSource.getContactsPagingSourceByQuery(filterState.query, filterState.onlyStarred)
        }
    }

    fun setSearchConstraint(constraint: String) {
        val oldState = filterState.value
        // Each call sets a new value, which makes switchMap build a new Pager.
        filterState.value = oldState?.copy(query = constraint)
    }

    fun toggleFavoriteFilter() {
        // A null value counts as false, so the first toggle turns starred-only on.
        val onlyStarred = !(favoriteFilter.value ?: false)
        favoriteFilter.value = onlyStarred
        val oldState = filterState.value
        filterState.value = oldState?.copy(onlyStarred = onlyStarred)
    }

    companion object {
        private const val TAG = "PhonebookViewModel"
    }
}

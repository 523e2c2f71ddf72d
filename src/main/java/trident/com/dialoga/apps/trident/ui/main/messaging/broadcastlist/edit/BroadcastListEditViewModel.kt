/*
 * Keeps the member selection while one broadcast list is edited, and exposes the contacts, each
 * marked as selected or not. At creation it loads contacts on the IO dispatcher and publishes them
 * on the main thread. It then reads the list's current members, copies them into the selection and
 * posts the list. selectedMemberIds is touched from both threads, so every read and write locks on
 * it, and each change rebuilds contactModels from its current value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel

@HiltViewModel
class BroadcastListEditViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val broadcastListMediator : BroadcastListMediator,
    imContactListDataSource: IMContactListDataSource
) : AndroidViewModel(application) {
    /**
     * Read once from saved state under the dialog's KEY_ID and used to look up the list in the
     * mediator.
     */
    private val broadcastListId: String = savedStateHandle.get<String>(BroadcastListsEditFragmentDialog.KEY_ID) ?: ""
    /**
     * Public but not thread-confined, so outside code touching it should take the same lock.
     */
    val selectedMemberIds = HashSet<String>()
    val broadcastList = MutableLiveData<BroadcastList?>()
    val contactModels =
        MutableLiveData<List<BroadcastListImContactModel>>(listOf())

    init {
        // Runs on the IO dispatcher; the contact models are set on the main thread so later refreshes see them.
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = imContactListDataSource.getIMAndExternalContacts()

            withContext(Dispatchers.Main) {
                contactModels.value =
                    contacts.map {
                        BroadcastListImContactModel(
                            contact = it,
                            selected = synchronized(selectedMemberIds) { selectedMemberIds.contains(it.id) },
                        )
                    }
            }

            // Only the first emission is taken, so later changes to the stored list are not seen
            // here; a null result skips the member update but is still posted to broadcastList.
            broadcastListMediator.getFlow(broadcastListId).first()?.also {
                setSelectedMembers(it.members)
            }.let {
                broadcastList.postValue(it)
            }
        }
    }

    private fun setSelectedMembers(members: List<String>) {
        synchronized(selectedMemberIds) {
            selectedMemberIds.clear()
            selectedMemberIds.addAll(members)
        }

        refreshContactModels()
    }

    /**
     * Rebuilds from contactModels.value, so the contacts must already be set, which is why init
     * assigns them before reading members; a null value yields an empty list. postValue lets this
     * run from the IO coroutine.
     */
    private fun refreshContactModels() {
        contactModels.postValue(
            synchronized(selectedMemberIds) {
                contactModels.value?.map {
                    BroadcastListImContactModel(
                        contact = it.contact,
                        selected = selectedMemberIds.contains(it.contact.id),
                    )
                } ?: emptyList()
            }
        )
    }

    /**
     * Adds the id if absent and removes it if present, so toggling the same id twice leaves the
     * selection unchanged; the models are then republished.
     */
    fun toggleMember(member : String) {
        synchronized(selectedMemberIds) {
            if (selectedMemberIds.contains(member)) {
                selectedMemberIds.remove(member)
            } else {
                selectedMemberIds.add(member)
            }
        }

        refreshContactModels()
    }
}

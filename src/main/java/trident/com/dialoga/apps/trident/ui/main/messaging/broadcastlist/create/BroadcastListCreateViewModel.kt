/*
 * Holds the contacts for a new broadcast list along with the ids the user has picked. Contacts
 * load once in the background; each toggle flips an id in selectedIds, rebuilds every row from
 * that set, and publishes the result through contacts.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel

@HiltViewModel
class BroadcastListCreateViewModel @Inject constructor(
    application : Application,
    imContactListDataSource : IMContactListDataSource,
) : AndroidViewModel(application) {

    val selectedIds = HashSet<String>()
    val contacts : MutableLiveData<List<BroadcastListImContactModel>> =
        MutableLiveData(emptyList<BroadcastListImContactModel>())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val models = imContactListDataSource.getIMAndExternalContacts().map {
                // Reads selectedIds, so ids toggled before loading finishes still show as
                // selected.
                BroadcastListImContactModel(it, selectedIds.contains(it.id))
            }
            contacts.postValue(models)
        }
    }

    fun toggleMember(member: String) {
        if (selectedIds.contains(member))
            selectedIds.remove(member)
        else
            selectedIds.add(member)
        // Rows are rebuilt because each model's selected flag is read-only; with {a} selected,
        // toggling b gives {a, b} and marks both rows.
        val list = contacts.value?.map {
            BroadcastListImContactModel(
                it.contact, selectedIds.contains(it.contact.id)
            )
        }
        contacts.postValue(list)
    }
}

package trident.com.dialoga.apps.trident.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.utils.Event

/**
 * Contact management settings: bulk add and bulk delete of the device contacts, with their
 * progress as (done, total) pairs and one-shot messages.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val contactMediator: ContactMediator
) : ViewModel() {

    enum class SettingsMessage { ADD_SUCCESS, ADD_ERROR, DELETE_SUCCESS, DELETE_ERROR, EMPTY_ADD_BULK, EMPTY_DELETE_BULK }

    internal val _addBulkMessage = MutableLiveData<Pair<Int, Int>?>()
    internal val _deleteBulkMessage = MutableLiveData<Pair<Int, Int>?>()
    internal val _message = MutableLiveData<Event<SettingsMessage>>()
    private val _updateProgress = MutableLiveData<Pair<Int, Int>?>()

    val addProgress: LiveData<Pair<Int, Int>?> = _addBulkMessage
    val deleteProgress: LiveData<Pair<Int, Int>?> = _deleteBulkMessage
    val updateProgress: LiveData<Pair<Int, Int>?> = _updateProgress
    val message: LiveData<Event<SettingsMessage>> = _message

    fun addBulk() {
        viewModelScope.launch(Dispatchers.IO) { addBulkContacts(contactMediator) }
    }

    fun addContacts() = addBulk()

    fun deleteContacts() {
        viewModelScope.launch(Dispatchers.IO) { deleteBulkContacts(contactMediator) }
    }
}

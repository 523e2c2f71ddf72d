/*
 * Exposes the calls matched to one chat message as list-row data and passes row taps to a use
 * case. The message ID, given at creation through the assisted Factory, picks which match list is
 * observed. Each emitted ID list is looked up in the call data source and mapped on the IO
 * dispatcher, because flowOn also moves the map step there. The rows are held as a StateFlow in
 * viewModelScope that starts empty. Taps arrive as call IDs, for example from CallInfoTapHandler.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase.OnCallSelectedUseCase
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

class MagicWandResultsViewModel @AssistedInject constructor(
    @Assisted messageID: String,
    private val matchesDataStore: AskThotMatchesDataStore,
    private val callDataSource: CallDataSource,
    private val callLogMapper: CallLogToViewHolderDataMapper,
    private val onCallSelectedUseCase: OnCallSelectedUseCase,
) : ViewModel() {

    // Resolves the matched call IDs to view data, skipping IDs without a stored call
    private val _callLogs: Flow<List<CallLogViewHolderData>> =
        matchesDataStore.observeMatches(messageID)
            .map { ids ->
                ids.mapNotNull { id ->
                    val callLog = callDataSource.getCallLog(id)
                    // A null lookup drops that row, so three matched IDs with one unknown to the
                    // data source give two rows.
                    if (callLog != null)
                        callLogMapper.map(callLog)
                    else
                        null
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Collectors see the empty list until the first lookup finishes, and upstream stops as soon as
     * the last collector leaves.
     */
    val callLogs: StateFlow<List<CallLogViewHolderData>> =
        _callLogs.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptyList()
        )

    /**
     * Returns at once, and the launched work is cancelled if the ViewModel is cleared before it
     * ends.
     */
    fun onCallInfoTap(callID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            onCallSelectedUseCase.openCallLog(callID)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(messageId: String): MagicWandResultsViewModel
    }

    companion object {
        fun provideMagicWandResultsViewModel(factory: Factory, messageId: String): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is not checked, so any requested class gets this ViewModel built for
                // messageId.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(messageId) as T
            }
    }
}

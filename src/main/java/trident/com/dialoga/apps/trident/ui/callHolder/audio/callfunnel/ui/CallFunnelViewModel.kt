/*
 * Holds the call funnel rows for the UI. loadItems starts a coroutine in viewModelScope that calls
 * the injected use case with the start time. It maps each returned item to a CallFunnelInfoRow
 * through the presentation mapper and stores the list in the LiveData the dialog observes. Before
 * the first successful load, that LiveData holds no value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelInfoRow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationMapper

@HiltViewModel
class CallFunnelViewModel @Inject constructor(
    private val useCase: LoadCallFunnelUseCase,
    private val mapper: CallFunnelPresentationMapper
) : ViewModel() {
    private val items = MutableLiveData<List<CallFunnelInfoRow>>()
    /**
     * The public property is the same object as items, not a copy.
     */
    val liveItems: MutableLiveData<List<CallFunnelInfoRow>> = items

    fun loadItems(startTime: String) {
        viewModelScope.launch {
            val result = useCase(startTime)
            // A failed load leaves the current list untouched
            result.getOrNull()?.let { data ->
                items.value = data.map(mapper::apply)
            }
        }
    }
}

/*
 * Gives the broadcast list screen its data as LiveData built from the mediator's flow. It also
 * runs deletions away from the main thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

@HiltViewModel
class BroadcastListViewModel @Inject constructor(
    private val broadcastListMediator: BroadcastListMediator
) : ViewModel() {

    /**
     * asLiveData collects the flow only while an observer is active, so the list stays up to date
     * while the dialog is showing.
     */
    val broadcastLists = broadcastListMediator.getAllFlow().asLiveData()

    fun deleteBroadcastList(broadcastList: BroadcastList) {
        // The deletion runs on the IO dispatcher in viewModelScope, so clearing the ViewModel
        // cancels it. Nothing is returned here: the screen learns of changes through
        // broadcastLists.
        viewModelScope.launch(Dispatchers.IO) {
            broadcastListMediator.delete(broadcastList)
        }
    }

}

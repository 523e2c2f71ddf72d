/*
 * Switches the user's presence through PresenceStatusSwitcher, then raises a one-shot event that
 * the popup observes to close itself.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import trident.com.dialoga.apps.trident.comms.sockets.PresenceStatusSwitcher
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.utils.Event

@HiltViewModel
class ChangeStatusViewModel
@Inject
constructor(private val presenceStatusSwitcher: PresenceStatusSwitcher) : ViewModel() {
    val statusChangedEvent = MutableLiveData<Event<Boolean>>()

    fun changePresence(newState: PresenceState) {
        presenceStatusSwitcher.switchStatus(newState)
        // Uses setValue, so this must run on the main thread; it is reached only if switchStatus
        // returned without throwing.
        statusChangedEvent.value = Event(true)
    }
}

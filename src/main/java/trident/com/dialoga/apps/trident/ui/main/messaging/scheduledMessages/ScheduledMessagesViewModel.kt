/*
 * Gives the scheduled-messages screen a LiveData of all scheduled messages, asks for a device sync
 * once when it is created, and passes cancellations by id to the presence manager.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator

@HiltViewModel
class ScheduledMessagesViewModel @Inject constructor(
    scheduledMessagesMediator: ScheduledMessagesMediator,
    private val mezuPresenceManager: MezuPresenceManager
) : ViewModel() {

    /**
     * The mediator's flow runs on the IO dispatcher, and asLiveData collects it only while the
     * LiveData has active observers.
     */
    val scheduledMessagesLiveData = scheduledMessagesMediator.getAll().flowOn(
        Dispatchers.IO
    ).asLiveData()

    init {
        // This runs once for each ViewModel instance, so recreating the screen after a
        // configuration change does not sync again.
        mezuPresenceManager.requestDeviceSync()
    }

    fun cancelScheduledMessage(scheduleMessageId: String) {
        mezuPresenceManager.deleteMessage(scheduleMessageId)
    }
}

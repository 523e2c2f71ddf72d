/*
 * Loads one existing scheduled message by its id and fills the shared schedule form state from it,
 * so the base form edits that message. The id comes from SavedStateHandle, the message arrives as
 * LiveData built from the mediator's flow, and an observer registered in init passes each value to
 * populateFromMessage. The first non-null value fills the form and stores its time as the default
 * date; a null first value raises the close event the fragment watches. onScheduledMessageReady
 * sends the finished message as an update under the same id.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageS3File
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageViewModel
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleShortcutType
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.utils.Event

@HiltViewModel
class EditScheduleMessageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    mezuFileUploader: MezuFileUploader,
    private val mezuPresenceManager: MezuPresenceManager,
    mezuPresenceNotifier: MezuPresenceNotifier,
    userDataSource: UserDataSource,
    scheduledMessagesMediator: ScheduledMessagesMediator,
    getDefaultScheduledMessageDateUseCase: GetDefaultScheduledMessageDateUseCase,
    private val updateDefaultScheduledMessageDateUseCase: UpdateDefaultScheduledMessageDateUseCase
): ScheduleMessageViewModel(
    application,
    mezuPresenceNotifier,
    mezuFileUploader,
    userDataSource,
    getDefaultScheduledMessageDateUseCase,
    updateDefaultScheduledMessageDateUseCase
) {

    companion object {
        /**
         * EditScheduleMessageFragment.newInstance writes the id under this key, so both sides must
         * use the same string.
         */
        private const val SCHEDULED_MESSAGE_ID_KEY = "EditScheduleMessageViewModel_scheduledMessageId"

        fun getScheduledMessageIdKey(): String {
            return SCHEDULED_MESSAGE_ID_KEY
        }

        /**
         * Runs on every emission of the message LiveData but acts only once: the first value
         * either fills the form or closes the screen.
         */
        fun populateFromMessage(
            model: EditScheduleMessageViewModel,
            message: ScheduledMessage?
        ) {
            if (message != null) {
                // Later emissions, such as the stored message changing, are ignored so user edits
                // are not overwritten.
                if (model.isInitialized) return
                // CUSTOM is chosen because the stored time is an exact timestamp rather than a
                // shortcut.
                model.shortcutLiveData.value = ScheduleShortcutType.CUSTOM
                // The text is only shown when the message has no attached file
                model.messageTextLiveData.value =
                    (if (message.attachedFile == null) message.message else null) ?: ""
                // The stored timestamp is in epoch milliseconds.
                model.scheduledTimeLiveData.value =
                    Instant.ofEpochMilli(message.timestamp)
                model.repetitionFrequencyLiveData.value = message.frequency
                model.daysOfWeekLiveData.value = message.days
                model.recipientIdLiveData.value = message.recipientId
                model.recipientTypeLiveData.value = message.recipientType
                model.attachedFileLiveData.value =
                    message.attachedFile?.let { ScheduleMessageS3File(it) }
                val instant = Instant.ofEpochMilli(message.timestamp)
                // Sharing this time with the singleton data source makes it the default for the
                // next new schedule form when it is more than an hour ahead.
                model.updateDefaultScheduledMessageDateUseCase.updateDefaultScheduledMessageDate(instant)
            } else {
                ScheduledMessage()
                // A null message means there is nothing to edit, so the screen is asked to close.
                model.closeEvent.value = Event(true)
            }
            // Set after both branches, so a null first value also blocks any later population.
            model.isInitialized = true
        }

    }

    private val closeEvent = MutableLiveData<Event<Boolean>>()

    private var isInitialized: Boolean = false
    /**
     * An absent id becomes an empty string, which is still passed to the mediator lookup.
     */
    private val scheduledMessageId = savedStateHandle.get<String>(SCHEDULED_MESSAGE_ID_KEY) ?: ""

    /**
     * The mediator flow is collected on the IO dispatcher; asLiveData only collects while the
     * LiveData has an active observer.
     */
    private val scheduledMessage: LiveData<ScheduledMessage?> =
        scheduledMessagesMediator.get(scheduledMessageId).flowOn(Dispatchers.IO).asLiveData()

    /**
     * Kept in a field so the same instance can be removed in onCleared.
     */
    private val scheduledMessageObserver: Observer<ScheduledMessage?> =
        Observer { message -> populateFromMessage(this, message) }

    init {
        // observeForever is used because a view model has no lifecycle owner; it keeps the flow
        // collected until removed.
        scheduledMessage.observeForever(scheduledMessageObserver)
    }

    /**
     * Sends nothing when there is no current user; otherwise the update carries the id this view
     * model was opened with.
     */
    override fun onScheduledMessageReady(scheduledMessage: ScheduledMessage) {
        getCurrentUser()?.let {
            mezuPresenceManager.updateScheduledMessage(it, scheduledMessage, scheduledMessageId)
        }
    }

    fun getCloseEvent(): MutableLiveData<Event<Boolean>> = closeEvent

    override fun onCleared() {
        super.onCleared()
        // Without this removal the forever observer would keep the flow collected and this view
        // model referenced after it is cleared.
        scheduledMessage.removeObserver(scheduledMessageObserver)
    }

}

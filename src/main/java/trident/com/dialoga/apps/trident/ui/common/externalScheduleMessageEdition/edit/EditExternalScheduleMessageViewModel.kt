/*
 * Edits an existing external scheduled message. The id, bot, tel and conversation id are read from
 * saved state, and the stored message is watched as LiveData. The first message that arrives fills
 * in the text and time. A missing message raises a not-found event, and saving sends the edited
 * message together with the original id.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator
import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageViewModel
import trident.com.dialoga.apps.trident.utils.Event

@HiltViewModel
class EditExternalScheduleMessageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val mezuPresenceManager: MezuPresenceManager,
    mezuPresenceNotifier: MezuPresenceNotifier,
    userDataSource: UserDataSource,
    scheduledMessagesMediator: ScheduledMessagesMediator
) : ExternalScheduleMessageViewModel(application, mezuPresenceNotifier, userDataSource) {

    val notFoundEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Declared above scheduledMessage because property initializers run in order, so the id must
     * be set before the lookup uses it.
     */
    private val scheduledMessageId: String =
        savedStateHandle[SCHEDULED_MESSAGE_ID_KEY] ?: ""

    /**
     * Ensures only the first emission fills the form, so later database updates never overwrite
     * the user's edits.
     */
    private var populated = false

    private val scheduledMessageObserver: Observer<ScheduledMessage?> = Observer {
        populateFromMessage(it)
    }

    /**
     * observeForever has no lifecycle, so this LiveData stays active and keeps collecting until
     * onCleared removes the observer. The observer field must be declared above this one or it
     * would still be null here.
     */
    private val scheduledMessage = scheduledMessagesMediator
        .get(scheduledMessageId)
        .flowOn(Dispatchers.IO)
        .asLiveData()
        .apply {
            observeForever(scheduledMessageObserver)
        }

    init {
        val scheduledBot: String =
            savedStateHandle[SCHEDULED_BOT_KEY] ?: ""
        val scheduledTel: String =
            savedStateHandle[SCHEDULED_TEL_KEY] ?: ""
        val scheduledConvId: String =
            savedStateHandle[SCHEDULED_CONV_ID_KEY] ?: ""

        // Maps the bot to recipient, the tel to conversation and the conversation id to channel.
        recipient.value = scheduledBot
        conversation.value = scheduledTel
        channel.value = scheduledConvId
    }

    override fun onCleared() {
        super.onCleared()
        // Without this removal, the forever observer would keep the flow collecting after the view
        // model is gone.
        scheduledMessage.removeObserver(scheduledMessageObserver)
    }

    override fun saveScheduledMessage(scheduledMessage: ExternalScheduledMessage) {
        // Does nothing while no user is signed in.
        currentUser?.let {
            mezuPresenceManager.updateExternalScheduledMessage(
                it, scheduledMessage,
                scheduledMessageId
            )
        }
    }

    /**
     * For a null message, the not-found event fires on every null emission, and populated is set
     * so that a later non-null message is ignored.
     */
    private fun populateFromMessage(message: ScheduledMessage?) {
        if (message == null) {
            showNotFoundMessage()
            populated = true
            return
        }
        if (populated) {
            return
        }
        // A message with an attached file leaves the text empty; otherwise the text is used, and a
        // null text also becomes "".
        messageText.value =
            (if (message.attachedFile != null) null
            else message.message)
                ?: ""

        // The timestamp is read as epoch milliseconds, so 1500 becomes an instant 1.5 seconds
        // after the epoch.
        scheduledTime.value = Instant.ofEpochMilli(message.timestamp)
        populated = true
    }

    private fun showNotFoundMessage() {
        // An empty message is built here but not used.
        ScheduledMessage()
        notFoundEvent.value = Event(true)
    }

    companion object {

        val TAG: String = EditExternalScheduleMessageViewModel::class.java.simpleName

        val SCHEDULED_MESSAGE_ID_KEY: String =
            "EditExternalScheduleMessageViewModel_scheduledMessageId"
        const val SCHEDULED_BOT_KEY =
            "EditExternalScheduleMessageViewModel_scheduledBot"
        const val SCHEDULED_TEL_KEY =
            "EditExternalScheduleMessageViewModel_scheduledTel"
        const val SCHEDULED_CONV_ID_KEY =
            "EditExternalScheduleMessageViewModel_scheduledConvId"
    }
}

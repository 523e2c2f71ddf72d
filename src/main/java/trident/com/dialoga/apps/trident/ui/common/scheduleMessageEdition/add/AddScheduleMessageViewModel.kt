/*
 * Adapts the shared schedule-message view model for adding a new message. On creation it fills in
 * the recipient and initial text from its SavedStateHandle, and a finished message goes to the
 * presence manager. Its other dependencies pass straight to ScheduleMessageViewModel, and only the
 * presence manager is kept here.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageViewModel
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.GetDefaultScheduledMessageDateUseCase
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.usecases.UpdateDefaultScheduledMessageDateUseCase

@HiltViewModel
class AddScheduleMessageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val mezuPresenceManager: MezuPresenceManager,
    mezuPresenceNotifier: MezuPresenceNotifier,
    mezuFileUploader: MezuFileUploader,
    userDataSource: UserDataSource,
    getDefaultScheduledMessageDateUseCase: GetDefaultScheduledMessageDateUseCase,
    updateDefaultScheduledMessageDateUseCase: UpdateDefaultScheduledMessageDateUseCase
) : ScheduleMessageViewModel(application,
    mezuPresenceNotifier,
    mezuFileUploader,
    userDataSource,
    getDefaultScheduledMessageDateUseCase,
    updateDefaultScheduledMessageDateUseCase) {

    companion object {
        val recipientIdKey = "${AddScheduleMessageViewModel::class.java.simpleName}_recipient_id"
        val typeKey = "${AddScheduleMessageViewModel::class.java.simpleName}_type"
        val initialTextKey = "${AddScheduleMessageViewModel::class.java.simpleName}_initial_text"
    }

    /**
     * The keys match those AddScheduleMessageDialogFragment writes into the fragment's arguments.
     * A missing id becomes an empty string, a missing type becomes USER, and a missing text leaves
     * the message text null.
     */
    init {
        recipientIdLiveData.value = savedStateHandle.get<String>(recipientIdKey)?:""
        recipientTypeLiveData.value = savedStateHandle.get<RecipientType>(typeKey)?:RecipientType.USER
        messageTextLiveData.value = savedStateHandle.get<String>(initialTextKey)
    }

    /**
     * Without a current user the message is not handed on, and nothing signals that it was
     * dropped.
     */
    override fun onScheduledMessageReady(scheduledMessage: ScheduledMessage) {
        if(currentUser != null) mezuPresenceManager.addScheduledMessage(currentUser!!, scheduledMessage)
    }
}

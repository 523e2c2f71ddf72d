/*
 * Holds the state of the add-message screen. At creation it fills the inherited recipient,
 * conversation, channel, senderName and messageText values from saved-state entries stored under
 * the keys its companion publishes. When the shared logic asks to save, it hands the message to
 * the presence manager for the current user. Each key is EditExternalScheduleMessageViewModel.TAG
 * plus a suffix, so the keys share that class's tag as a prefix.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageViewModel
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit.EditExternalScheduleMessageViewModel

@HiltViewModel
class AddExternalScheduleMessageViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val mezuPresenceManager: MezuPresenceManager,
    mezuPresenceNotifier: MezuPresenceNotifier,
    userDataSource: UserDataSource
) : ExternalScheduleMessageViewModel(application, mezuPresenceNotifier, userDataSource) {
    init {
        // Each entry falls back to "" when absent, so the fields start empty rather than null.
        recipient.value = savedStateHandle[scheduledBotKey] ?: ""
        conversation.value = savedStateHandle[scheduledTelKey] ?: ""
        channel.value = savedStateHandle[scheduledConvIdKey] ?: ""
        senderName.value = savedStateHandle[scheduledUsernameKey] ?: ""
        messageText.value = savedStateHandle[initialTextKey] ?: ""
    }

    override fun saveScheduledMessage(scheduledMessage: ExternalScheduledMessage) {
        // When currentUser is null the message is dropped with no error or callback.
        currentUser?.let { user ->
            mezuPresenceManager.addExternalScheduledMessage(user, scheduledMessage)
        }
    }

    companion object {
        /**
         * The keys are private vals exposed through getters, so a caller such as the dialog
         * fragment writes the exact strings that init reads.
         */
        private val scheduledMessageIdKey =
            EditExternalScheduleMessageViewModel.TAG + "_scheduledMessageId"
        fun getScheduledMessageIdKey() = scheduledMessageIdKey

        private val scheduledBotKey = EditExternalScheduleMessageViewModel.TAG + "_scheduledBot"
        fun getScheduledBotKey() = scheduledBotKey

        private val scheduledTelKey = EditExternalScheduleMessageViewModel.TAG + "_scheduledTel"
        fun getScheduledTelKey() = scheduledTelKey

        private val scheduledConvIdKey = EditExternalScheduleMessageViewModel.TAG + "_scheduledConvId"
        fun getScheduledConvIdKey() = scheduledConvIdKey

        private val scheduledUsernameKey = EditExternalScheduleMessageViewModel.TAG + "_scheduledUsername"
        fun getScheduledUsernameKey() = scheduledUsernameKey

        private val initialTextKey = EditExternalScheduleMessageViewModel.TAG + "_initialText"
        fun getInitialTextKey() = initialTextKey
    }
}

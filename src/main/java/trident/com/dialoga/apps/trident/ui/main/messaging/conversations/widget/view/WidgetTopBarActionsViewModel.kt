/*
 * Works out which top-bar actions to show for one widget conversation, and runs those actions.
 * topActionsList combines the local presence status with the widget's flow into a
 * WidgetTopActionsState: the widget's state picks the base visibility, and a zombie widget then
 * overrides part of it. Two boolean StateFlows drive the close-confirm and send-to dialogs; the
 * show methods set them to true, and the confirm, send and dismiss methods set them back to false.
 * Actions are launched in viewModelScope, so they are tied to this ViewModel's lifetime.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CallToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CancelWidgetTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.PingWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.TransferWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource

/**
 * widgetId is the only value given at creation time, through Factory; every action and flow below
 * is scoped to that one widget.
 */
class WidgetTopBarActionsViewModel @AssistedInject constructor(
    @Assisted private val widgetId: String,
    private val widgetDataSource: WidgetDataSource,
    private val localContactStatusDataSource: LocalContactStatusDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val closeWidgetUseCase: CloseWidgetUseCase,
    private val callToWidgetUseCase: CallToWidgetUseCase,
    private val transferWidgetUseCase: TransferWidgetUseCase,
    private val cancelWidgetTransferUseCase: CancelWidgetTransferUseCase,
    private val videoCallToWidgetUseCase: VideoCallToWidgetUseCase,
    private val pingWidgetUseCase: PingWidgetUseCase,
    private val thotAssistAvailableDataSource: ThotAssistAvailableDataSource,
) : ViewModel() {

    /**
     * Dagger generates this factory; provideWidgetTopBarActionsViewModel uses it to pass widgetId
     * into the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            widgetId: String
        ): WidgetTopBarActionsViewModel
    }

    /**
     * Held until replaced; passing null makes invokeActionCallback do nothing. Until then the
     * THOT Assist button opens THOT Assist on this widget chat.
     */
    private var actionCallback: (() -> Unit)? = { navigationCoordinator.onThotAssistWidgetChat?.invoke(widgetId) }

    /**
     * This is the same object that closeConfirmDialogState exposes, so a write made here from
     * outside also shows in the read-only view.
     */
    val closeConfirmState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val closeConfirmDialogState: StateFlow<Boolean> = closeConfirmState

    /**
     * Only showSendTo, sendTo and dismissSendTo change this flag.
     */
    private val sendToDialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val sendToDialogList: StateFlow<Boolean> = sendToDialogState

    /**
     * combine emits only once both sources have emitted, then again on every later emission of
     * either. THOT Assist availability is read at each computation, not observed, so a change in
     * it shows only on the next emission. A null widget shows notes and, if available, THOT
     * Assist.
     */
    val topActionsList: Flow<WidgetTopActionsState> = combine(
        localContactStatusDataSource.observeStatus(),
        widgetDataSource.getWidgetFlow(widgetId)
    ) ml@ { presenceStatus, widget ->

        val aux = widget ?: return@ml WidgetTopActionsState(
                isCallVisible = false,
                isNoteVisible = true,
                isVideoCallVisible = false,
                isCancelTransferVisible = false,
                isTransferVisible = false,
                isTHOTAssistVisible = thotAssistAvailableDataSource.getAvailable() == true,
                isCloseVisible = false,
                isPingVisible = false
            )

        // Presence states (by ordinal) in which sending to the chat is not offered
        val canSendTo = presenceStatus.ordinal !in listOf(0, 1, 2, 3, 11, 12) &&
            aux.widgetType == WidgetConversation.WidgetType.CHAT

        // As an expression, this when must cover every WidgetState, so a new state needs its own
        // branch here.
        return@ml when (aux.state) {

            // Transfer here depends on canSendTo. For example, a CHAT widget whose presence
            // ordinal is 5 gets the transfer action, while one at ordinal 2 does not.
            WidgetState.UNASSIGNED,
            WidgetState.UNASSIGNED_REOPENED,
            WidgetState.IN_TRANSFER_TO_USER -> WidgetTopActionsState(
                isCallVisible = false,
                isNoteVisible = true,
                isVideoCallVisible = false,
                isCancelTransferVisible = false,
                isTransferVisible = canSendTo,
                isTHOTAssistVisible = thotAssistAvailableDataSource.getAvailable() == true,
                isCloseVisible = false,
                isPingVisible = false
            )

            // An accepted widget gets transfer regardless of canSendTo. Video call is shown only
            // when isAgentMobilePushCallback is set.
            WidgetState.ACCEPTED -> WidgetTopActionsState(
                isCallVisible = true,
                isNoteVisible = true,
                isVideoCallVisible = aux.isAgentMobilePushCallback,
                isCancelTransferVisible = false,
                isTransferVisible = true,
                isTHOTAssistVisible = thotAssistAvailableDataSource.getAvailable() == true,
                isCloseVisible = true,
                isPingVisible = true
            )

            // A closed widget shows the same set as a missing widget.
            WidgetState.CLOSED -> WidgetTopActionsState(
                isCallVisible = false,
                isNoteVisible = true,
                isVideoCallVisible = false,
                isCancelTransferVisible = false,
                isTransferVisible = false,
                isTHOTAssistVisible = thotAssistAvailableDataSource.getAvailable() == true,
                isCloseVisible = false,
                isPingVisible = false
            )

            // Cancel transfer appears only in this state.
            WidgetState.IN_TRANSFER -> WidgetTopActionsState(
                isCallVisible = false,
                isNoteVisible = true,
                isVideoCallVisible = false,
                isCancelTransferVisible = true,
                isTransferVisible = canSendTo,
                isTHOTAssistVisible = thotAssistAvailableDataSource.getAvailable() == true,
                isCloseVisible = false,
                isPingVisible = false
            )
        }.let {
            // Zombie widgets hide transfer, cancel, close and ping but force call on. Note, video
            // call and THOT Assist keep their base values, so an accepted zombie widget still
            // shows video call if its flag is set.
            if (aux.isZombie) {
                it.copy(
                    isTransferVisible = false,
                    isCancelTransferVisible = false,
                    isCloseVisible = false,
                    isPingVisible = false,
                    isCallVisible = true
                )
            } else {
                it
            }
        }
    }

    fun openConversation() {
        navigationCoordinator.notifyWidgetSelected(widgetId)
    }

    fun showSendTo() {
        sendToDialogState.value = true
    }

    /**
     * All transfers run one after another in a single IO coroutine, in the set's iteration order.
     * An empty set transfers nothing but still closes the dialog.
     */
    fun sendTo(destination: Set<ExternalShareSelectedDestination>) {
        viewModelScope.launch(Dispatchers.IO) {
            destination.forEach {
                transferWidgetUseCase(
                    conversationId = widgetId,
                    targetId = it.destinationId,
                    // Mapped by the ordinal of the destination type
                    type = when (it.destinationType.ordinal) {
                        // Ordinals 0 and 1 both give CONTACT, and 3 to 5 give GROUP. An ordinal of
                        // 7 or more throws inside the coroutine, so any destinations after it are
                        // not transferred.
                        0 -> WidgetTransferableType.CONTACT
                        1 -> WidgetTransferableType.CONTACT
                        2 -> WidgetTransferableType.CHANNEL
                        3 -> WidgetTransferableType.GROUP
                        4 -> WidgetTransferableType.GROUP
                        5 -> WidgetTransferableType.GROUP
                        6 -> WidgetTransferableType.BROADCAST_LIST
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            }
        }
        // This runs at once on the caller's thread, before the launched transfers finish.
        sendToDialogState.value = false
    }

    /**
     * Unlike sendTo, this runs on viewModelScope's default dispatcher.
     */
    fun tryToCall() {
        viewModelScope.launch {
            callToWidgetUseCase(widgetId)
        }
    }

    fun videoCallToWidget() {
        viewModelScope.launch {
            videoCallToWidgetUseCase(widgetId)
        }
    }

    fun onCancelTransfer() {
        viewModelScope.launch {
            cancelWidgetTransferUseCase(widgetId)
        }
    }

    /**
     * The last callback set wins and is kept for the ViewModel's lifetime.
     */
    fun updateActionCallback(callback: (() -> Unit)?) {
        actionCallback = callback
    }

    /**
     * The dialog flag is cleared right away, without waiting for the close use case to finish.
     */
    fun confirmCloseWidget() {
        viewModelScope.launch {
            closeWidgetUseCase(widgetId)
        }
        closeConfirmState.value = false
    }

    fun dismissCloseConfirm() {
        closeConfirmState.value = false
    }

    fun dismissSendTo() {
        sendToDialogState.value = false
    }

    fun showCloseConfirm() {
        closeConfirmState.value = true
    }

    /**
     * With the default callback, nothing opens when the coordinator's onThotAssistWidgetChat is
     * null.
     */
    fun invokeActionCallback() {
        actionCallback?.invoke()
    }

    /**
     * Called directly on the caller's thread, not inside a coroutine.
     */
    fun pingWidget() {
        pingWidgetUseCase.ping(widgetId)
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this ViewModel for the given
         * widgetId, so it must only be used to request WidgetTopBarActionsViewModel.
         */
        fun provideWidgetTopBarActionsViewModel(
            assistedFactory: Factory,
            widgetId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked; asking this factory for another ViewModel class would fail
            // only where the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(widgetId) as T
        }
    }
}

/*
 * Works out which call buttons the THOTBrain chat top bar should show, and carries out what those
 * buttons do. Audio call state, video call state and the local contact's presence are combined,
 * and each new value from any of them rebuilds a list of ChatCallAction objects. That list is then
 * turned into TopActionsState visibility flags. The transfer actions run in viewModelScope
 * coroutines and log failures instead of throwing them. Adding THOTBrain to a call and
 * personalization are passed straight to their use cases on the caller's thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CancelTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CompleteTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.ExchangeTransferRemoteEndUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallAction
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionAddToCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionAddToVideoCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionCancelTCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionConfirmTCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionExchangeTCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionHangUp
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionScreenShareInCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionStopScreenShareInCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities.ChatCallActionVideoCall
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.VideoCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentCallUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.TopActionsState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.CallToThotPersonalizationUseCase

@HiltViewModel
class THOTBrainTopBarActionsViewModel @Inject constructor(
    private val audioCallStateSource: AudioCallStateDataSource,
    private val videoCallStateSource: VideoCallStateDataSource,
    private val localContactStatusSource: LocalContactStatusDataSource,
    private val logger: LoggerApi,
    private val addToCurrentCall: AddToCurrentCallUseCase,
    private val completeTransfer: CompleteTransferUseCase,
    private val cancelTransfer: CancelTransferUseCase,
    private val exchangeTransferRemoteEnd: ExchangeTransferRemoteEndUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    private val callToThotPersonalization: CallToThotPersonalizationUseCase,
) : ViewModel() {

    private companion object {
        private const val TAG = "THOTBrainTopBarActionsViewModel"
    }

    /**
     * combine emits only after all three source flows have emitted at least once, then recomputes
     * on every later value from any of them. Example: the audio call is active, presence is
     * IN_CALL, the call does not involve THOTBrain and no transfer is pending, so the list is
     * HangUp and AddToCall.
     */
    private val topActionsFlow: Flow<TopActionsState> =
        combine(
            audioCallStateSource.getAudioCallState(),
            videoCallStateSource.getVideoCallState(),
            localContactStatusSource.observeStatus()
        ) { audioState, videoState, status ->

            val actions = buildList<ChatCallAction> {

                // Hang up is offered whenever either an audio call is active or a video call is
                // active or still connecting, whatever the presence value.
                if (audioState.isInAudioCall || videoState.isInVideoCallOrConnecting) {
                    add(ChatCallActionHangUp())
                }

                // Presence picks the main call button: adding to the call while already busy,
                // nothing while ringing, and a plain call otherwise.
                when (status) {
                    PresenceState.IN_CALL,
                    PresenceState.IN_VIDEO_CALL,
                    PresenceState.IN_SCREEN_SHARE,
                    PresenceState.IN_FILE_SHARE ->
                        if (!audioState.involvesTHOTBrain() && audioState.currentTransferNumber == null) {
                            // Add-to-call is offered only when THOTBrain is not already part of
                            // the audio call and no transfer is pending, so it cannot appear next
                            // to the transfer controls.
                            add(ChatCallActionAddToCall())
                        }

                    // Ringing states add no call button, so a new call or add-to-call cannot be
                    // started while a call is being set up.
                    PresenceState.INCOMING,
                    PresenceState.OUTGOING -> {

                    }

                    else -> {

                        // Covers every presence value not listed above, including idle states, so
                        // the plain call button is the fallback.
                        add(ChatCallActionCall())
                    }
                }
                // The three transfer controls depend only on the pending transfer number matching
                // this exact text, not on presence. A null number or any other number leaves them
                // out.
                if (audioState.currentTransferNumber == "THOTBrain") {
                    add(ChatCallActionConfirmTCall())
                    add(ChatCallActionCancelTCall())
                    add(ChatCallActionExchangeTCall())
                }
            }

            // Each flag is true when the list holds an action of the matching type.
            // isThotAssistVisible is always false here.
            TopActionsState(
                isCallVisible = actions.any { it is ChatCallActionCall },
                isVideoCallVisible = actions.any { it is ChatCallActionVideoCall },
                isAddToVideoCallVisible = actions.any { it is ChatCallActionAddToVideoCall },
                isHangUpCallVisible = actions.any { it is ChatCallActionHangUp },
                isTCallVisible = actions.any { it is ChatCallActionAddToCall },
                isConfirmTCallVisible = actions.any { it is ChatCallActionConfirmTCall },
                isCancelTCallVisible = actions.any { it is ChatCallActionCancelTCall },
                isExchangeTCallVisible = actions.any { it is ChatCallActionExchangeTCall },
                isOnScreenShareVisible = actions.any { it is ChatCallActionScreenShareInCall },
                isOnStopScreenShareVisible = actions.any { it is ChatCallActionStopScreenShareInCall },
                isThotAssistVisible = false
            )
        }
    /**
     * Exposes the cold combined flow as it is, so each collector starts its own subscription to
     * the three sources.
     */
    val topActions = topActionsFlow
    /**
     * Only the personalization's destination is passed on. Its other fields play no part in adding
     * to the call.
     */
    fun addThotToCall(model : ThotPersonalization){
        addToCurrentCall.addToCall(model.destination)
    }
    /**
     * Passes the whole personalization model to the use case unchanged.
     */
    fun applyPersonalization(model : ThotPersonalization){
        callToThotPersonalization.callThotPersonalization(model)
    }
    /**
     * Because the coroutine runs in viewModelScope, it is cancelled if the ViewModel is cleared.
     * Failures are only logged, so the caller gets no error signal.
     */
    fun cancelTCall(){
        viewModelScope.launch {
            try {
                cancelTransfer.cancelTransfer()
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
            }
        }
    }
    /**
     * Follows the same launch-and-log pattern as cancelTCall. Nothing is returned to the caller,
     * either on success or on failure.
     */
    fun confirmTCall(){
        viewModelScope.launch {
            try {
                completeTransfer.completeTransfer()
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
            }
        }
    }
    fun exchangeTCall(){
        viewModelScope.launch {
            try {
                exchangeTransferRemoteEnd.exchangeRemoteEnd()
                // This notice is shown only after exchangeRemoteEnd returns without throwing. When
                // the exchange fails, the user sees no message and the error goes only to the log.
                navigationCoordinator.notifyTextShare("Call exchanged")
            } catch (e: Exception) {
                logger.logError(e, TAG, e.toString())
            }
        }
    }

}

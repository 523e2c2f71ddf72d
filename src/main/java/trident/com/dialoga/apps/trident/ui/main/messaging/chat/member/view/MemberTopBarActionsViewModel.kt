/*
 * Works out which call buttons a member's chat top bar shows, and carries out the action behind
 * each button. One combined flow merges five inputs: audio call state, video call state, the local
 * presence status, the member's own status and the current user. On each emission it builds a
 * fresh list of action objects and reduces that list to the boolean flags in TopActionsState. The
 * button handlers pass memberId to the call, transfer, screen-share and navigation collaborators.
 * The transfer and screen-share handlers run in viewModelScope, so clearing the ViewModel cancels
 * them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CancelTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CompleteTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.ExchangeTransferRemoteEndUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.InCallScreenShareToMemberUseCase
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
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
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.AddToCurrentVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.utils.showToastFromResource

/**
 * memberId is the only per-instance input, and every flow, visibility check and handler targets
 * it. It is passed through the assisted Factory because it comes from the caller, not from the
 * injection graph.
 */
class MemberTopBarActionsViewModel @AssistedInject constructor(

    @Assisted private val memberId: String,
    private val context: Application,

    private val audioCallStateDataSource: AudioCallStateDataSource,
    private val videoCallStateDataSource: VideoCallStateDataSource,
    private val localContactStatusDataSource: LocalContactStatusDataSource,
    private val memberStatusDataSource: GroupMemberStatusDataSource,
    private val userDataSource: UserDataSource,
    private val canUser: CanUser,
    private val loggerApi: LoggerApi,

    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase,
    private val addToCurrentCallUseCase: AddToCurrentCallUseCase,
    private val addToCurrentVideoCallUseCase: AddToCurrentVideoCallUseCase,

    private val completeTransferUseCase: CompleteTransferUseCase,
    private val cancelTransferUseCase: CancelTransferUseCase,
    private val exchangeTransferRemoteEndUseCase: ExchangeTransferRemoteEndUseCase,

    private val inCallScreenShareToMemberUseCase : InCallScreenShareToMemberUseCase,
    private val finishVideoCallUseCase: FinishVideoCallUseCase,

    private val navigationCoordinator: NavigationCoordinator,

    private val imContactListDataSource: IMContactListDataSource,
    private val thotAssistAvailableDataSource: ThotAssistAvailableDataSource

) : ViewModel() {

    /**
     * Dagger generates this factory's implementation. provideMemberTopBarActionsViewModel wraps it
     * so the Android ViewModelProvider can use it.
     */
    @AssistedFactory
    interface Factory {
        fun create(memberId: String): MemberTopBarActionsViewModel
    }

    /**
     * combine emits nothing until all five flows have emitted at least once, and after that it
     * reruns the block whenever any of them changes. findContact and getAvailable are plain calls
     * inside the block, so a change in them shows only after one of the five flows emits again. No
     * state carries over between emissions.
     */
    private val topActionsFlow = combine(
        audioCallStateDataSource.getAudioCallState(),
        videoCallStateDataSource.getVideoCallState(),
        localContactStatusDataSource.observeStatus(),
        memberStatusDataSource.observeStatus(memberId),
        userDataSource.userFlow
    ) { callState, participantsState, dispatcher, memberState, user ->
        val actions = mutableListOf<ChatCallAction>()

        // True when the member is the remote party of the current audio call. This gates screen
        // sharing and stops the member being offered as an add-to-call target.
        val isRemoteNumber = callState.remoteNumber == memberId

        // Hang-up is added before the isMe check, so it can appear even on the current user's own
        // top bar.
        if (callState.isInAudioCall || participantsState.isInVideoCallOrConnecting) {
            actions += ChatCallActionHangUp()
        }

        // A null user makes isMe false, so the member is treated as someone else.
        val isMe = user?.userId == memberId
        val contact = imContactListDataSource.findContact(memberId)


        // For the current user, hang-up is the only action that can be added.
        if (!isMe) {
            // Supra-group contacts are decided by the local status alone. Every other contact,
            // including a null one from findContact, first goes through the member's own status.
            if (contact?.type == ContactType.SUPRA_GROUP_CONTACT) {
                // PresenceState ordinals 0-3 lead to the add-to-call actions, 11-12 to add-to-video-call
                when (dispatcher.ordinal) {
                    0, 1, 2, 3 -> {
                        if (!isRemoteNumber && callState.currentTransferNumber == null) {
                            actions += ChatCallActionAddToCall()
                        }

                        // The member must be the remote party and the local status must be one of
                        // the two USER_SPEAKING_*_890 values. A status in the 0-3 range that is
                        // not one of these two offers no screen share.
                        if (isRemoteNumber && (dispatcher == PresenceState.USER_SPEAKING_INCOMING_890 || dispatcher == PresenceState.USER_SPEAKING_OUTGOING_890)) {
                            actions += ChatCallActionScreenShareInCall()
                        }
                    }

                    11, 12 -> {
                        // This check keeps the add button hidden for someone already in the video
                        // call.
                        if (!participantsState.participants.contains(memberId)) {
                            actions += ChatCallActionAddToVideoCall()
                        }
                    }

                    else -> {
                        // In this branch the Call button depends on canSendMessage and the Video
                        // button on canStartCall, so each can appear without the other.
                        if (canUser.canSendMessage) {
                            actions += ChatCallActionCall()
                        }

                        if (canUser.canStartCall) {
                            actions += ChatCallActionVideoCall()
                        }
                    }
                }

                // Transfer controls are added on top of whatever the status branch produced.
                // Example: with local status ordinal 0 and currentTransferNumber equal to
                // memberId, AddToCall is skipped because a transfer number is set, and then
                // Confirm, Cancel and Exchange are added.
                if (callState.currentTransferNumber == memberId) {
                    actions += ChatCallActionConfirmTCall()
                    actions += ChatCallActionCancelTCall()
                    actions += ChatCallActionExchangeTCall()
                }
            } else {
                // A null memberState takes the else branch. When the member's ordinal is in the
                // listed set, only the screen-share toggle is decided here, and the add and call
                // buttons are not considered.
                when (memberState?.ordinal) {
                    0, 1, 2, 3, 11, 12 -> {
                        if (isRemoteNumber && (dispatcher == PresenceState.USER_SPEAKING_INCOMING_890 || dispatcher == PresenceState.USER_SPEAKING_OUTGOING_890)) {
                            // isScreenShareCall picks stop or start, so the two buttons never show
                            // together from this branch.
                            if (participantsState.isScreenShareCall) {
                                actions += ChatCallActionStopScreenShareInCall()
                            } else {
                                actions += ChatCallActionScreenShareInCall()
                            }
                        }
                    }

                    else -> when (dispatcher.ordinal) {
                        0, 1, 2, 3 -> {
                            if (!isRemoteNumber && callState.currentTransferNumber == null) {
                                actions += ChatCallActionAddToCall()
                            }

                            if (isRemoteNumber && (dispatcher == PresenceState.USER_SPEAKING_INCOMING_890 || dispatcher == PresenceState.USER_SPEAKING_OUTGOING_890)) {
                                actions += ChatCallActionScreenShareInCall()
                            }
                        }

                        11, 12 -> {
                            if (!participantsState.participants.contains(memberId)) {
                                actions += ChatCallActionAddToVideoCall()
                            }
                        }

                        else -> {
                            if (canUser.canSendMessage) {
                                actions += ChatCallActionCall()
                            }

                            if (canUser.canStartCall) {
                                actions += ChatCallActionVideoCall()
                            }
                        }
                    }
                }

                if (callState.currentTransferNumber == memberId) {
                    actions += ChatCallActionConfirmTCall()
                    actions += ChatCallActionCancelTCall()
                    actions += ChatCallActionExchangeTCall()
                }
            }
        }

        // Each flag is true if at least one action of that class is in the list, so duplicates
        // make no difference. isTCallVisible follows AddToCall. isThotAssistVisible ignores the
        // list entirely, and a null availability becomes false.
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
            isThotAssistVisible = thotAssistAvailableDataSource.getAvailable() == true
        )
    }

    /**
     * combine produces a cold flow, so each collector subscribes to all five sources on its own.
     */
    fun getTopActionsState(): Flow<TopActionsState> = topActionsFlow


    /**
     * This uses the same canSendMessage gate as the Call button. With no user it returns silently,
     * without a toast. The call is placed with both the member's id and the current user's id.
     */
    fun startCall() {
        if (canUser.canSendMessage) {
            userDataSource.getUser()?.let {
                loggerApi.logDebug(TAG, "MessiClient.call + " + TAG)
                makeOutgoingAudioCallUseCase(memberId, it.userId)
            } ?: return
        } else {
            showToastFromResource(context, R.string.not_access_to_call, 0)
        }
    }

    /**
     * No state is checked here. The button is expected to be reachable only when isTCallVisible is
     * true.
     */
    fun addToCall() {
        addToCurrentCallUseCase.addToCall(memberId)
    }

    /**
     * No state is checked here either. Visibility depends on isAddToVideoCallVisible.
     */
    fun addToVideoCall() {
        addToCurrentVideoCallUseCase.addToCurrentCall(memberId)
    }

    /**
     * The only effect is handing memberId to the navigation coordinator.
     */
    fun openChat() {
        // Aquí manejarías la navegación al chat del miembro
         navigationCoordinator.notifyRemoteUserSelected(memberId)
    }

    /**
     * A failure is logged and nothing is shown to the user.
     */
    fun cancelTCall() {
        viewModelScope.launch {
            try {
                cancelTransferUseCase.cancelTransfer()
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }

    /**
     * Same pattern as cancelTCall: a failure while completing the transfer is only logged.
     */
    fun confirmTCall() {
        viewModelScope.launch {
            try {
                completeTransferUseCase.completeTransfer()
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }

    /**
     * The "Call exchanged" text goes out only if exchangeRemoteEnd returns without throwing.
     */
    fun exchangeTCall() {
        viewModelScope.launch {
            try {
                exchangeTransferRemoteEndUseCase.exchangeRemoteEnd()
                navigationCoordinator.notifyTextShare("Call exchanged")
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }

    /**
     * Targets this member. There is no try/catch here, unlike the transfer handlers.
     */
    fun onScreenShareInCall() {
        viewModelScope.launch {
            inCallScreenShareToMemberUseCase.startScreenShareToMember(memberId)
        }
    }

    /**
     * The stop button ends sharing through finishVideoCallUseCase.finish(), which takes no member
     * id.
     */
    fun onStopScreenShareInCall() {
        viewModelScope.launch {
            finishVideoCallUseCase.finish()
        }
    }

    companion object {
        /**
         * This is the simple class name used as the log tag in every handler.
         */
        private val TAG = MemberTopBarActionsViewModel::class.java.simpleName

        /**
         * The returned provider factory captures memberId, so each top bar gets a ViewModel bound
         * to its own member.
         */
        @Suppress("UNCHECKED_CAST")
        fun provideMemberTopBarActionsViewModel(
            factory: Factory,
            memberId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the result is cast blindly. Requesting any class other
            // than MemberTopBarActionsViewModel fails with a ClassCastException at the caller.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(memberId) as T
            }
        }
    }

}

/*
 * Turns one of twenty-nine stored actions into a plain zero-argument function. The instance keeps
 * an action number, a receiver and an argument, and invoke() casts both objects to the types that
 * action expects. It then calls the matching view model, use case, service or library function.
 * Nothing runs at construction; work happens only when invoke() is called, and every call repeats
 * it. Branches that only cause side effects return Unit, while the others return whatever the
 * called function returns. Numbers 0 through 28 each have their own branch, and any other number,
 * negative ones included, falls to the last branch.
 */
package app.dialoga.io.hallesKit.video.call

import androidx.compose.runtime.MutableState
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import coil3.fetch.Fetcher
import io.ktor.client.engine.cio.CIOEngine
import io.ktor.http.Url
import java.io.File
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import org.webrtc.ScreenCapturerAndroid
import trident.com.dialoga.apps.trident.domain.models.CallMediaTag
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTag
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionService
import trident.com.dialoga.apps.trident.services.connectionService.TridentIncomingVideoCallConnection
import trident.com.dialoga.apps.trident.services.connectionService.TridentOutgoingVideoCallConnection
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialogViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddToCallSelectedDestination
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.SendAudioMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ReSendFileToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadFileToDownloadsFolderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ReSendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.ImMessagesViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult

/**
 * Deferred callback that runs the action selected by [kind] on [receiver] with [argument].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any? {

    /**
     * The branch is picked by kind alone and no type check comes before the casts, so a receiver
     * or argument of the wrong type makes invoke() throw instead of returning.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only the participant's id is passed on, and the result of ending that remote
                // session is returned unchanged.
                val participant = argument as HallesParticipant
                return (receiver as HallesCall).terminateRemoteParticipantSession(participant.id)
            }
            // Returns a one-element list that pairs the factory with the class, without calling
            // either of them.
            1 -> return listOf((receiver as Fetcher.Factory<*>) to (argument as KClass<*>))
            // Cases 2 through 5 pass the receiver first and the argument second, each cast to the
            // type shown, and return the call's result unchanged.
            2 -> return CIOEngine.k(receiver as CIOEngine, argument as String)
            3 -> return Url.f(receiver as ArrayList<*>, argument as Url)
            4 -> return EnumSerializer.d(receiver as EnumSerializer<*>, argument as String)
            5 -> return JsonNamesMapKt.a(receiver as SerialDescriptor, argument as Json)
            6 -> {
                val descriptor = receiver as SerialDescriptor
                val count = descriptor.elementsCount
                // Builds one entry per descriptor element, in element order: index i holds the
                // strategy's result for the element name at i. A descriptor with 3 elements gives
                // an array of size 3, and one with no elements gives an empty array.
                return Array(count) { index ->
                    val name = descriptor.getElementName(index)
                    (argument as JsonNamingStrategy).a(descriptor, name)
                }
            }
            7 -> return UploadLogsToBackendUseCase.uploadLogFile(receiver as UploadLogsToBackendUseCase, argument as File)
            8 -> {
                val user = argument as User
                return MessiClient.handleUser(receiver as MessiClient, user)
            }
            // The outgoing (9) and incoming (10) branches cast the receiver to the same service
            // type and differ only in the connection type of the argument and the handler called.
            9 -> return TridentConnectionService.onOutgoingVideoCallConnection(
                receiver as TridentConnectionService,
                argument as TridentOutgoingVideoCallConnection
            )
            10 -> return TridentConnectionService.onIncomingVideoCallConnection(
                receiver as TridentConnectionService,
                argument as TridentIncomingVideoCallConnection
            )
            // Hands one capturer to all three conferences of the activity: the plain video
            // conference, the outgoing screen-sharing one and the incoming screen-sharing one. A
            // missing conference or call is skipped by the safe calls, so none, one or all three
            // may start sharing.
            11 -> {
                val activity = receiver as MainActivity
                val conference = activity.conferences.videoConference
                val capturer = argument as ScreenCapturerAndroid
                conference?.call?.startScreenSharing(capturer)
                val screenSharingConference = activity.conferences.screenSharingVideoConference
                screenSharingConference?.call?.startScreenSharing(capturer)
                val incomingScreenSharingConference = activity.conferences.incomingScreenSharingVideoConference
                incomingScreenSharingConference?.call?.startScreenSharing(capturer)
                // The service-started hook is cleared only after all three conferences have had
                // their chance, and it is cleared even when no conference existed.
                MediaProjectionServiceSingleton.onServiceStarted = null
                return Unit
            }
            // Same three hand-offs and the same hook reset as case 11, but read from
            // CallActivity's conferences instead of MainActivity's.
            12 -> {
                val activity = receiver as CallActivity
                val conference = activity.conferences.videoConference
                val capturer = argument as ScreenCapturerAndroid
                conference?.call?.startScreenSharing(capturer)
                val screenSharingConference = activity.conferences.screenSharingVideoConference
                screenSharingConference?.call?.startScreenSharing(capturer)
                val incomingScreenSharingConference = activity.conferences.incomingScreenSharingVideoConference
                incomingScreenSharingConference?.call?.startScreenSharing(capturer)
                MediaProjectionServiceSingleton.onServiceStarted = null
                return Unit
            }
            // Here the order is reversed from most branches: the receiver is the String, the
            // argument is the view model, and both are passed in that order.
            13 -> return TransferenceDialogViewModel.handleTransfer(receiver as String, argument as TransferenceDialogViewModel)
            // Participants are added before the argument callback runs, so the callback runs only
            // after addParticipants() has returned.
            14 -> {
                (receiver as AddParticipantsToVideoCallViewModel).addParticipants()
                (argument as () -> Any?).invoke()
                return Unit
            }
            15 -> {
                val destination = argument as AddToCallSelectedDestination
                return AddParticipantsToVideoCallViewModel.onDestinationSelected(
                    receiver as AddParticipantsToVideoCallViewModel,
                    destination
                )
            }
            16 -> {
                // The text is read once, sent, and then the state is emptied. For example, a state
                // holding "hello" sends "hello" and is left as "".
                val state = argument as MutableState<String>
                val value = state.value
                (receiver as CallLLMViewModel).sendMessage(value)
                state.value = ""
                return Unit
            }
            17 -> {
                (receiver as (String) -> Any?).invoke(argument as String)
                return Unit
            }
            // Cases 18 and 19 pass the media tag first and the view model second, the same
            // reversed order as case 13.
            18 -> return CallSummaryViewModel.handleMediaTag(receiver as CallMediaTag, argument as CallSummaryViewModel)
            19 -> return VideoCallSummaryViewModel.handleMediaTag(
                receiver as VideoCallMediaTag,
                argument as VideoCallSummaryViewModel
            )
            // Notes are saved first, and only then is the Boolean state set to true; the flag is
            // set whatever saveNotes() did.
            20 -> {
                (receiver as WidgetNotesDialogViewModel).saveNotes()
                (argument as MutableState<Boolean>).value = true
                return Unit
            }
            // Cases 21, 22 and 26 cast the argument to the same upload completion type and return
            // the result of the matching use case's handler.
            21 -> {
                val completion = argument as UploadConversationFileCompletion
                return SendAudioMessageUseCase.onUploadCompletion(receiver as SendAudioMessageUseCase, completion)
            }
            22 -> {
                val completion = argument as UploadConversationFileCompletion
                return ReSendFileToChannelUseCase.onUploadCompletion(receiver as ReSendFileToChannelUseCase, completion)
            }
            // Cases 23 and 24 mirror each other for local and remote audio cells, each passing the
            // controller and its own view holder type.
            23 -> return MessageLocalAudioFileCellController.updateViewHolder(
                receiver as MessageLocalAudioFileCellController,
                argument as MessageLocalAudioFileCellControllerViewHolder
            )
            24 -> return MessageRemoteAudioFileCellController.updateViewHolder(
                receiver as MessageRemoteAudioFileCellController,
                argument as MessageRemoteAudioFileCellControllerViewHolder
            )
            25 -> return DownloadFileToDownloadsFolderUseCase.onDownloadCompletion(
                receiver as DownloadFileToDownloadsFolderUseCase,
                argument as DownloadConversationFileCompletion
            )
            26 -> {
                val completion = argument as UploadConversationFileCompletion
                return ReSendFileToMemberUseCase.onUploadCompletion(receiver as ReSendFileToMemberUseCase, completion)
            }
            27 -> {
                val model = receiver as ImMessagesViewModel
                val result = argument as SelectedSearchResult
                // Position of the cell that shows the selected search result, or -1
                var index = -1
                // Linear scan that counts positions until a controller id equals the selected
                // message id. The first match wins, so duplicate ids resolve to the earliest cell.
                // For example, ids [a, b, c] with messageId b give index 1.
                var position = 0
                for (controller in ImMessagesViewModel.cellControllers(model)) {
                    if (controller.id == result.messageId) {
                        index = position
                        break
                    }
                    position++
                }
                // With no match nothing is logged, highlighted or scrolled, and
                // pendingSearchResult keeps its value.
                if (index >= 0) {
                    ImMessagesViewModel.logger(model).d(ImMessagesViewModel.TAG, "onScrollToIndex 2 $index")
                    ImMessagesViewModel.highlightMessage(model, result.messageId)
                    model.onScrollToIndex?.invoke(index)
                    // The pending result is cleared after the highlight and the scroll request,
                    // and it is cleared even when onScrollToIndex is null and no scroll happens.
                    model.pendingSearchResult = null
                }
                return Unit
            }
            28 -> {
                (receiver as (ThotPersonalizationViewState) -> Any?).invoke(argument as ThotPersonalizationViewState)
                return Unit
            }
            else -> {
                // Repeats case 27 step for step, but against ThotMessagesViewModel's cell
                // controllers, logger, highlight and pending result.
                val model = receiver as ThotMessagesViewModel
                val result = argument as SelectedSearchResult
                // Position of the cell that shows the selected search result, or -1
                var index = -1
                var position = 0
                for (controller in ThotMessagesViewModel.cellControllers(model)) {
                    if (controller.id == result.messageId) {
                        index = position
                        break
                    }
                    position++
                }
                if (index >= 0) {
                    ThotMessagesViewModel.logger(model).d(ThotMessagesViewModel.TAG, "onScrollToIndex 2 $index")
                    ThotMessagesViewModel.highlightMessage(model, result.messageId)
                    model.onScrollToIndex?.invoke(index)
                    model.pendingSearchResult = null
                }
                return Unit
            }
        }
    }
}

/*
 * Bundles the click handlers of many screens into one function object that takes no arguments. The
 * integer kind picks a branch. That branch casts target and argument to its own types and then
 * calls a lambda, calls a view-model helper or changes Compose state. invoke returns the value of
 * the chosen branch, most often Unit. Whoever builds an instance must pair each kind with a target
 * and argument of the matching types, because nothing checks that pairing before invoke runs.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view

import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.ui.common.VideoFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessageCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationViewItem
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactViewModel
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsState
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewModel
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewModel

/**
 * Shared callback for several screens: [kind] selects the action, which is
 * applied to [target] with [argument].
 */
public class DispatchingAction(
    val kind: Int,
    val target: Any,
    val argument: Any
) : () -> Any? {
    /**
     * Twenty explicit kinds, 0 to 19, plus a fallback make this one large when expression.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(): Any? {
        // Any kind outside 0..19, negatives included, falls through to the else branch. A target
        // or argument of the wrong class throws ClassCastException at its cast. A cast to a
        // function type checks only that the value is a function of that arity, not its parameter
        // types.
        return when (kind) {
            // Unwraps the view state and passes only its item to the command callback.
            0 -> (target as (ThotCommand) -> Unit).invoke((argument as ThotCommandViewState).item)

            1 -> {
                val fragment = (target as MainExternalMessagingFragment).fragmentManager

                // When the fragment is not attached to a manager, nothing is done and the branch
                // still returns Unit.
                if (fragment != null) {
                    val transaction = fragment.beginTransaction()
                    transaction.l(argument as VideoFragment)
                    transaction.g()

                    fragment.N0()
                }
                Unit
            }

            // Returns whatever the view model's helper returns for the tapped conversation.
            2 ->
                ExternalConversationListViewDialogViewModel.openExternalConversation(
                    target as ExternalConversationListViewDialogViewModel,
                    argument as ExternalConversation
                )

            3 ->
                ExternalConversationListViewDialogViewModel.openWidget(
                    target as ExternalConversationListViewDialogViewModel,
                    argument as WidgetConversation
                )

            4 -> {
                val stability = WidgetMessageCellControllerMapper.stability
                (target as (WidgetChatMessageFile) -> Unit).invoke(argument as WidgetChatMessageFile)
            }

            5 -> {
                // Seek back ten seconds, then store the player's new position
                val playerVal = (target as MutableState<ExoPlayer?>).value
                // The same state object supplies the start point and then receives the result.
                val currentPosition = argument as MutableLongState
                // The target position is clamped at zero. With a stored 4000 ms, 4000 - 10000 =
                // -6000, which becomes a seek to 0. When the player is null, no seek happens.
                playerVal?.seekTo(maxOf(0L, (currentPosition.longValue - 10000)))
                // Reads the position back from the player instead of storing the computed target.
                // With no player, the stored value becomes 0.
                currentPosition.longValue = target.value?.currentPosition ?: 0L
                Unit
            }

            // Hides the preview first, so the flag is already false when the dismiss callback
            // runs.
            6 -> {
                (argument as MutableState<Boolean>).value = false
                @Suppress("UNCHECKED_CAST")
                val onDismiss = (target as MultiMediaPrevisualizationViewItem).onDismiss
                // A null callback is skipped, and the branch still returns Unit.
                onDismiss?.invoke()
                Unit
            }

            // Removes the item that matches the given Uri through the view model's helper.
            7 ->
                MultiMediaPrevisualizationViewModel.removeItem(
                    target as MultiMediaPrevisualizationViewModel,
                    argument as Uri
                )

            // The completion callback runs only after saveContact returns, and its result becomes
            // the return value. If saveContact throws, the callback is never called.
            8 -> {
                (target as AddPhonebookContactViewModel).saveContact()
                (argument as () -> Unit).invoke()
            }

            // Keeps the same order as kind 8, now for the edit screen: save first, then the
            // callback.
            9 -> {
                (target as EditPhonebookContactViewModel).save()
                (argument as () -> Unit).invoke()
            }

            // Copies phoneCall from the state as it is at click time, not from a value captured
            // when the action was built.
            10 -> {
                (target as ContactDetailsViewModel).copyToClipboard(
                    (argument as MutableState<ContactDetailsState>).value.phoneCall
                )
                Unit
            }

            // Kinds 11 to 15 share one InternalShareListViewModel target. They differ only in the
            // entry toggled: a transfer group, a broadcast list, a channel, a contact or a String.
            11 ->
                InternalShareListViewModel.toggleExternalGroup(
                    target as InternalShareListViewModel,
                    argument as TransferGroup
                )

            12 ->
                InternalShareListViewModel.toggleBroadcastList(
                    target as InternalShareListViewModel,
                    argument as BroadcastList
                )

            13 -> InternalShareListViewModel.toggleChannel(target as InternalShareListViewModel, argument as Channel)
            14 -> InternalShareListViewModel.toggleMember(target as InternalShareListViewModel, argument as Contact)
            15 ->
                InternalShareListViewModel.toggleThot(
                    target as InternalShareListViewModel,
                    argument as String
                )

            // Kinds 16 to 18 do the same for the external share list, with a channel, a String or
            // a contact.
            16 ->
                ExternalShareListViewModel.toggleChannelSelection(
                    target as ExternalShareListViewModel,
                    argument as Channel
                )

            17 ->
                ExternalShareListViewModel.toggleThotSelection(
                    target as ExternalShareListViewModel,
                    argument as String
                )

            18 ->
                ExternalShareListViewModel.toggleMemberSelection(
                    target as ExternalShareListViewModel,
                    argument as Contact
                )

            // Kind 19 and the fallback both request details for a call item, but on two different
            // view models.
            19 -> StormContactDetailViewModel.requestInfoForItem(
                target as StormContactDetailViewModel,
                argument as StormCallDetailItem
            )

            else -> StormCallRecordContactDetailViewModel.requestItemInfo(
                target as StormCallRecordContactDetailViewModel,
                argument as StormCallDetailItem
            )
        }
    }
}

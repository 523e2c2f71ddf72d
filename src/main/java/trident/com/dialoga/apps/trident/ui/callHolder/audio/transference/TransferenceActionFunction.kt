/*
 * Bundles many small UI actions into one no-argument function object. The constructor stores a
 * target and an integer selector, and each invoke call casts the target to the type that selector
 * expects and runs that branch. Most branches close a dialog, finish an activity or fire a click
 * handler and return Unit. Others build an object, such as an adapter or a snackbar, or read a
 * value and return it, so callers must know which kind of result their selector yields. Selector
 * and target must match: a mismatched pair fails at the cast rather than being ignored.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference

import androidx.activity.compose.ManagedActivityResultLauncher
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallFragment
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel
import trident.com.dialoga.apps.trident.ui.common.TridentDialogActionButton
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar
import trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallActivity
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.ShowCallTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.CallTranscriptionDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoParticipantsDialog
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu.MezuVideoTranscriptionDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoCallTranscriptionDialogFragment
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationGroupListItemViewData
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactDialog
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem

/**
 * Runs one of several small actions on [target]; [selector] picks which one.
 */
class TransferenceActionFunction(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : () -> Any? {

    /**
     * The unchecked cast is the launcher in branch 4. Only the raw ManagedActivityResultLauncher
     * type is checked at run time, so its String input type is assumed, not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = this.target
        // Selectors 0 through 28 each have their own branch. Any other value, such as 29 or -1,
        // falls to else and is treated as an ExternalShareThotItem.
        return when (selector) {
            0 -> {
                val dialog = target as TransferenceDialog
                // Builds a fresh adapter on every call from the dialog and its phoneUtils and
                // returns it; nothing is cached here.
                ContactsTransferenceAdapter(dialog, dialog.phoneUtils)
            }
            1 -> {
                (target as AddParticipantsToVideoCallFragment).activity?.finish()
                Unit
            }
            2 -> {
                (target as AddParticipantsToVideoCallViewModel).onCloseRequested()
                Unit
            }
            3 -> {
                (target as TridentDialogActionButton).onClick()
                Unit
            }
            4 -> {
                (target as ManagedActivityResultLauncher<String, *>).launch("audio_clip.mp3")
                Unit
            }
            5 -> {
                val activity = target as IncomingWidgetCallActivity
                // Returns whatever IncomingWidgetBackgroundStateObserver yields when called on
                // this activity instance.
                activity.IncomingWidgetBackgroundStateObserver()
            }
            6 -> {
                (target as MagicWandFragment).activity?.finish()
                Unit
            }
            // Returns createLazyValue's result unchanged. Branches 14, 21 and 23 follow the same
            // pattern for their own types.
            7 -> ShowCallTranscriptionUseCase.createLazyValue(target as ShowCallTranscriptionUseCase)
            8 -> {
                (target as CallSummaryViewDialogFragment).dialog?.dismiss()
                // When the fragment holds no dialog, dismiss is skipped and the branch still
                // returns Unit. The other dismiss branches behave the same way.
                Unit
            }
            9 -> {
                (target as CallTranscriptionDialogFragment).dialog?.dismiss()
                Unit
            }
            10 -> {
                (target as ImSummaryViewDialogFragment).dialog?.dismiss()
                Unit
            }
            11 -> {
                (target as VideoParticipantsDialog).dialog?.dismiss()
                Unit
            }
            12 -> {
                val fragment = target as VideoRecordDetailFragment
                // requireView throws if the fragment's view does not exist yet or has been
                // destroyed, so this selector is only usable while the view is alive.
                AudioSnackBar(fragment.requireView(), fragment.layoutInflater)
            }
            13 -> {
                (target as VideoCallSummaryViewDialogFragment).dialog?.dismiss()
                Unit
            }
            14 -> MezuVideoTranscriptionDataSource.createLazyValue(target as MezuVideoTranscriptionDataSource)
            15 -> {
                (target as VideoCallTranscriptionDialogFragment).dialog?.dismiss()
                Unit
            }
            16 -> {
                (target as WidgetSummaryViewDialogFragment).dialog?.dismiss()
                Unit
            }
            17 -> {
                (target as ChannelListViewDialogFragment).dialog?.dismiss()
                Unit
            }
            18 -> {
                (target as ChannelListItem).onClick()
                Unit
            }
            19 -> {
                (target as ExternalConversationGroupListItemViewData).onClick?.invoke()
                Unit
            }
            20 -> {
                (target as ExternalConversationListViewDialogFragment).dialog?.dismiss()
                Unit
            }
            21 -> NoteEditorDialogFragment.createLazyValue(target as NoteEditorDialogFragment)
            // Returns the user read from the dialog's user data source, not Unit.
            22 -> (target as WidgetShortcutsDialog).userDataSource.getUser()
            23 -> MultiMediaPrevisualizationActivity.createLazyValue(target as MultiMediaPrevisualizationActivity)
            24 -> {
                (target as AddPhonebookContactDialog).dialog?.dismiss()
                Unit
            }
            // requireArguments throws when the fragment has no arguments. With arguments but no
            // contactId entry, the result is the empty string.
            25 -> (target as PhonebookDetailFragment).requireArguments().getString("contactId", "")
            26 -> {
                (target as InternalShareListViewModel).onSendClicked()
                Unit
            }
            27 -> {
                (target as SearchInExternalConversationViewItem).onClick?.invoke()
                Unit
            }
            28 -> {
                (target as BroadcastListItemViewData).onClick?.invoke()
                Unit
            }
            else -> {
                (target as ExternalShareThotItem).onClick?.invoke()
                Unit
            }
        }
    }
}

/*
 * Opens the edit version of the external scheduled-message dialog. The base dialog asks for its
 * content through createMessageFragment, and this subclass answers with an edit fragment. That
 * fragment's arguments carry the message id, bot, tel and conversation id under the view model's
 * keys, and they reach the view model through its saved state. Each key of this dialog must
 * therefore stay paired with exactly one view model key.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit

import android.os.Bundle
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class EditExternalScheduleMessageDialogFragment : ExternalScheduleMessageDialogFragment() {

    /**
     * Called by the base dialog to build its content; requireArguments throws if this dialog has
     * no arguments bundle, so one must be set before this runs.
     */
    override fun createMessageFragment(): ExternalScheduleMessageFragment {
        return EditExternalScheduleMessageFragment().apply {
            arguments = Bundle().apply {
                // Copies the id, bot, tel and conversation id from this dialog's own argument keys
                // to the keys the view model reads from its saved state. A missing value is passed
                // on as an empty string.
                putString(
                    EditExternalScheduleMessageViewModel.SCHEDULED_MESSAGE_ID_KEY,
                    this@EditExternalScheduleMessageDialogFragment.requireArguments()
                        .getString(ARG_SCHEDULED_MESSAGE_ID) ?: ""
                )
                putString(
                    EditExternalScheduleMessageViewModel.SCHEDULED_BOT_KEY,
                    this@EditExternalScheduleMessageDialogFragment.requireArguments()
                        .getString(ARG_SCHEDULED_BOT) ?: ""
                )
                putString(
                    EditExternalScheduleMessageViewModel.SCHEDULED_TEL_KEY,
                    this@EditExternalScheduleMessageDialogFragment.requireArguments()
                        .getString(ARG_SCHEDULED_TEL) ?: ""
                )
                putString(
                    EditExternalScheduleMessageViewModel.SCHEDULED_CONV_ID_KEY,
                    this@EditExternalScheduleMessageDialogFragment.requireArguments()
                        .getString(ARG_SCHEDULED_CONV_ID) ?: ""
                )
            }
        }
    }

    /**
     * Each argument key is prefixed with this class's name, so it stays distinct from the view
     * model key it is copied to.
     */
    companion object {
        private const val ARG_SCHEDULED_MESSAGE_ID =
            "EditExternalScheduleMessageDialogFragment_scheduledMessageId"
        private const val ARG_SCHEDULED_BOT = "EditExternalScheduleMessageDialogFragment_scheduledBot"
        private const val ARG_SCHEDULED_TEL = "EditExternalScheduleMessageDialogFragment_scheduledTel"
        private const val ARG_SCHEDULED_CONV_ID =
            "EditExternalScheduleMessageDialogFragment_scheduledConvId"
    }
}

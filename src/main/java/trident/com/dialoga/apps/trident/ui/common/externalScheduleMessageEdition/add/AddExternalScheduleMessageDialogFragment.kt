/*
 * Builds the inner add-message fragment for a dialog. createMessageFragment copies six string
 * arguments from the dialog's own bundle into a new bundle, using the keys that
 * AddExternalScheduleMessageViewModel publishes. The inner fragment's view model then reads them
 * back from its saved state. Any argument that is absent is passed on as an empty string rather
 * than left out, so every key is always present in the new bundle.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.add

import android.os.Bundle
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class AddExternalScheduleMessageDialogFragment : ExternalScheduleMessageDialogFragment() {
    override fun createMessageFragment(): ExternalScheduleMessageFragment {
        // requireArguments throws IllegalStateException if the dialog has no arguments bundle at
        // all, while a single missing key only falls back to "".
        val botArg = requireArguments().getString(botKey) ?: ""
        val telArg = requireArguments().getString(telKey) ?: ""
        val convIdArg = requireArguments().getString(convIdKey) ?: ""
        val usernameArg = requireArguments().getString(usernameKey) ?: ""
        val initialTextArg = requireArguments().getString(initialTextKey) ?: ""
        val screenId = requireArguments().getString(messageIdKey) ?: ""
        val fragment = AddExternalScheduleMessageFragment()
        val bundle = Bundle()
        // The dialog's key names differ from the view model's, so each value is stored again under
        // a new key. For example, the string under botKey goes under getScheduledBotKey and
        // becomes recipient in the view model's init, telKey becomes conversation and convIdKey
        // becomes channel.
        bundle.putString(AddExternalScheduleMessageViewModel.getScheduledMessageIdKey(), screenId)
        bundle.putString(AddExternalScheduleMessageViewModel.getScheduledBotKey(), botArg)
        bundle.putString(AddExternalScheduleMessageViewModel.getScheduledTelKey(), telArg)
        bundle.putString(AddExternalScheduleMessageViewModel.getScheduledConvIdKey(), convIdArg)
        bundle.putString(AddExternalScheduleMessageViewModel.getScheduledUsernameKey(), usernameArg)
        bundle.putString(AddExternalScheduleMessageViewModel.getInitialTextKey(), initialTextArg)
        // Setting arguments before the fragment is attached is what lets the view model's
        // SavedStateHandle start out holding these entries.
        fragment.arguments = bundle
        return fragment
    }

    /**
     * These keys are private, so only code in this class can write the arguments that
     * createMessageFragment reads.
     */
    companion object {
        private const val messageIdKey = "AddExternalScheduleMessageDialogFragment_message_id"
        private const val botKey = "AddExternalScheduleMessageDialogFragment_bot"
        private const val telKey = "AddExternalScheduleMessageDialogFragment_tel"
        private const val convIdKey = "AddExternalScheduleMessageDialogFragment_conv_id"
        private const val usernameKey = "AddExternalScheduleMessageDialogFragment_username"
        private const val initialTextKey = "AddExternalScheduleMessageDialogFragment_initial_text"
    }
}

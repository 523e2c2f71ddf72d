package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.edit

import android.os.Bundle
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition.ExternalScheduleMessageFragment

class EditExternalScheduleMessageDialogFragment : ExternalScheduleMessageDialogFragment() {

    override fun createMessageFragment(): ExternalScheduleMessageFragment {
        return EditExternalScheduleMessageFragment().apply {
            arguments = Bundle().apply {
                // Copies the id from this dialog's own argument key to the key the view model
                // reads from its saved state. A missing id is passed on as an empty string.
                putString(
                    EditExternalScheduleMessageViewModel.SCHEDULED_MESSAGE_ID_KEY,
                    this@EditExternalScheduleMessageDialogFragment.requireArguments()
                        .getString(ARG_SCHEDULED_MESSAGE_ID) ?: ""
                )
            }
        }
    }

    companion object {
        private const val ARG_SCHEDULED_MESSAGE_ID =
            "EditExternalScheduleMessageDialogFragment_scheduledMessageId"
    }
}

/*
 * Dialog that hosts the edit form: it reads the message id from its own arguments and passes it to
 * EditScheduleMessageFragment, which stores it under the view model's key instead.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit

import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment

class EditScheduleMessageDialogFragment: ScheduleMessageDialogFragment() {

    companion object {
        private const val scheduledMessageIdKey = "EditScheduleMessageDialogFragment_scheduledMessageId"

        fun getScheduledMessageIdKey(): String {
            return scheduledMessageIdKey
        }
    }

    override fun createContentFragment(): ScheduleMessageFragment {
        // A missing id becomes an empty string rather than failing here.
        val scheduledMessageId = requireArguments()
            .getString(scheduledMessageIdKey) ?: ""
        return EditScheduleMessageFragment.newInstance(scheduledMessageId)
    }


}

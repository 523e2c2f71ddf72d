/*
 * Builds the add variant of the schedule-message dialog. newInstance stores the title, recipient
 * id, recipient type and initial text in the dialog's arguments. When the host asks for content,
 * createContentFragment copies these into a new AddScheduleMessageFragment under the view model's
 * own keys, so the SavedStateHandle that viewModels() builds from the fragment's arguments can
 * read them.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add

import android.os.Bundle
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment

class AddScheduleMessageDialogFragment: ScheduleMessageDialogFragment() {

    companion object {
        /**
         * The class's simple name as prefix keeps these keys apart from the view model's keys with
         * the same suffix, e.g. AddScheduleMessageDialogFragment_type versus
         * AddScheduleMessageViewModel_type.
         */
        private val recipientIdKey = "${AddScheduleMessageDialogFragment::class.java.simpleName}_recipient_id"
        private val typeKey = "${AddScheduleMessageDialogFragment::class.java.simpleName}_type"
        private val initialTextKey = "${AddScheduleMessageDialogFragment::class.java.simpleName}_initial_text"

        fun newInstance(
            title: String,
            recipientId: String,
            type: RecipientType,
            initialText: String
        ): AddScheduleMessageDialogFragment {
            val dialog = AddScheduleMessageDialogFragment()
            val args = Bundle()
            args.putString(titleKey, title)
            args.putString(recipientIdKey, recipientId)
            args.putString(initialTextKey, initialText)
            args.putSerializable(typeKey, type)
            dialog.arguments = args
            return dialog
        }
    }

    override fun createContentFragment(): ScheduleMessageFragment {
        // A missing recipient id or initial text becomes an empty string, but a missing type makes
        // the cast on the next line throw.
        val contactId = requireArguments().getString(recipientIdKey)?:""
        val type = requireArguments().getSerializable(typeKey) as RecipientType
        val initialText = requireArguments().getString(initialTextKey)?:""
        val args = Bundle()
        args.putString(AddScheduleMessageViewModel.recipientIdKey, contactId)
        args.putString(AddScheduleMessageViewModel.initialTextKey, initialText)
        args.putSerializable(AddScheduleMessageViewModel.typeKey, type)
        val fragment = AddScheduleMessageFragment()
        fragment.arguments = args
        return fragment
    }
}

/*
 * Edit variant of the schedule form fragment: it supplies EditScheduleMessageViewModel as the base
 * class's view model and finishes the hosting activity when that view model raises its close
 * event.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageViewModel
import trident.com.dialoga.apps.trident.utils.Event

class EditScheduleMessageFragment: ScheduleMessageFragment() {

    companion object {

        fun newInstance(scheduledMessageId: String): EditScheduleMessageFragment {
            return EditScheduleMessageFragment().apply {
                arguments = Bundle().apply {
                    // The id goes under the view model's key because viewModels() passes the
                    // fragment's arguments into the view model's SavedStateHandle, which is where
                    // EditScheduleMessageViewModel reads it.
                    putString(
                        EditScheduleMessageViewModel.getScheduledMessageIdKey(),
                        scheduledMessageId
                    )
                }
            }
        }

    }

    private val editViewModel: EditScheduleMessageViewModel by viewModels()

    override val viewModel: ScheduleMessageViewModel get() = editViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer stops with the view; the activity is
        // finished only when consume() yields true.
        editViewModel.getCloseEvent().observe(viewLifecycleOwner) { event: Event<Boolean>? ->
            event?.consume()?.let { toClose ->
                if (toClose) {
                    requireActivity().finish()
                }
            }
        }
    }

}

/*
 * Routes clicks on the schedule-message screen by a numeric action id fixed at construction, so
 * each control gets its own listener. Most ids forward to the ScheduleMessageFragment: sending,
 * choosing or clearing an attachment, the hour and tomorrow shortcuts and the frequency dialog all
 * go through the fragment or its viewModel. Ids 4 and 0 open child dialogs on the fragment's
 * childFragmentManager. Their results come back through listeners that wrap the same fragment. Any
 * id without its own branch cancels.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.view.View
import androidx.fragment.app.Fragment
import java.time.DayOfWeek
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.ui.common.SelectorDialog
import trident.com.dialoga.apps.trident.ui.common.pickers.DatePickerFragment

// actionId tells which control of the schedule screen was clicked
class ScheduleMessageClickListener(private val fragment: Fragment, private val actionId: Int):  View.OnClickListener {
    /**
     * Every id except the else branch needs fragment to be a ScheduleMessageFragment, and the else
     * branch takes either; any other fragment makes the cast throw ClassCastException.
     */
    override fun onClick(view: View) {
        when(actionId) {
            1 -> {
                (fragment as ScheduleMessageFragment).viewModel.sendScheduledMessage()
            }
            5 -> {
                (fragment as ScheduleMessageFragment).openFilePicker()
            }
            6 -> {
                (fragment as ScheduleMessageFragment).viewModel.clearAttachedFile()
            }
            4 -> {
                // The picked date comes back through PickerResultListener, which holds the
                // fragment. The cast inside that call also smart-casts fragment for the show call
                // below.
                val datePickerDialog = DatePickerFragment()
                datePickerDialog.setDateListener(
                    PickerResultListener(fragment as ScheduleMessageFragment)
                )
                datePickerDialog.show(fragment.childFragmentManager, "datePicker")
            }
            2 -> {
                (fragment as ScheduleMessageFragment).viewModel.setShortcut(ScheduleShortcutType.IN_AN_HOUR)
            }
            3 -> {
                (fragment as ScheduleMessageFragment).viewModel.setShortcut(ScheduleShortcutType.TOMORROW)
            }
            7 -> {
                (fragment as ScheduleMessageFragment).openFrequencyDialog()
            }
            0 -> {
                // This bare cast smart-casts fragment for the rest of the branch. The two !! reads
                // throw if either LiveData has no value yet.
                fragment as ScheduleMessageFragment
                SelectorDialog(
                    DayOfWeek.values().toList(),
                    ScheduleMessageWeekDaysListener(fragment),
                    fragment.viewModel.repetitionFrequencyLiveData.value!! == RepetitionFrequency.DAILY,
                    fragment.viewModel.daysOfWeekLiveData.value!!
                ).show(fragment.childFragmentManager, null)
            }
            else -> {
                // The content fragment's cancel closes its host dialog through the listener.
                if (fragment is ScheduleMessageFragment) fragment.listener?.finish()
                else (fragment as ScheduleMessageDialogFragment).dismiss()
            }
        }
    }

    /**
     * BUTTON_CANCEL is 8, which has no branch of its own and so takes the cancel path. Ids 2, 3, 5
     * and 6 have no constant here.
     */
    companion object {
        const val BUTTON_TIME = 0
        const val BUTTON_SAVE = 1
        const val BUTTON_ATTACHMENT = 4
        const val IMAGE_DATE = 4
        const val IMAGE_FREQUENCY = 7
        const val BUTTON_CANCEL = 8
    }
}

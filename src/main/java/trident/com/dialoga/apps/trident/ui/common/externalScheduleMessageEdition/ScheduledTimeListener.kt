/*
 * Combines a date fixed at construction with the hour and minute picked in a TimePickerFragment.
 * It then passes the resulting Instant to the view model of the given fragment, with target
 * choosing which fragment type to expect.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

import androidx.fragment.app.Fragment
import java.util.Calendar
import trident.com.dialoga.apps.trident.ui.common.pickers.TimePickerFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageFragment

class ScheduledTimeListener(
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val fragment: Fragment,
    private val target: Int
) : TimePickerFragment.TimePickerListener {

    override fun onTimeSelected(hour: Int, minute: Int) {
        // Target 0 updates the external schedule screen, any other value the regular one
        when (target) {
            0 -> {
                val calendar = Calendar.getInstance()
                // This indexed set is Calendar.set(year, month, day, hourOfDay, minute); month is
                // zero-based, and seconds and milliseconds keep the current moment's values.
                calendar[year, month, day, hour] = minute
                // If target and fragment type do not match, this cast, like the one in the other
                // branch, throws ClassCastException.
                val externalScheduleMessageFragment = fragment as ExternalScheduleMessageFragment
                val viewModel = externalScheduleMessageFragment.viewModel
                viewModel.setScheduledTime(calendar.toInstant())
            }

            else -> {
                val calendar = Calendar.getInstance()
                calendar[year, month, day, hour] = minute
                val scheduleMessageFragment = fragment as ScheduleMessageFragment
                val viewModel = scheduleMessageFragment.viewModel
                viewModel.setScheduledTime(calendar.toInstant())
            }
        }
    }
}

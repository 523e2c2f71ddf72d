/*
 * Shows a 24-hour time picker preset to the current hour and minute and passes the chosen time to
 * the listener last given to setTimeListener, or to a no-op one if none was set.
 */
package trident.com.dialoga.apps.trident.ui.common.pickers

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

@AndroidEntryPoint
class TimePickerFragment : Hilt_TimePickerFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Replaced by setTimeListener; until then a picked time goes nowhere.
     */
    private var timeListener: TimePickerListener = TimePickerListener { _, _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c: Calendar = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(requireContext(), this, hour, minute,
            true)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // hourOfDay runs 0 to 23 because the dialog is in 24-hour mode, so 3 PM arrives as 15.
        timeListener.onTimeSelected(hourOfDay, minute)
    }

    fun interface TimePickerListener {
        fun onTimeSelected(hourOfDay: Int, minute: Int)
    }

    fun setTimeListener(timePickerListener: TimePickerListener) {
        this.timeListener = timePickerListener
    }
}

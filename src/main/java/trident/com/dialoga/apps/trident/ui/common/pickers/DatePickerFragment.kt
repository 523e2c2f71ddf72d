/*
 * Shows a date picker dialog that opens on today and blocks earlier days, then forwards the chosen
 * year, month and day to whichever listener was last set through setDateListener.
 */
package trident.com.dialoga.apps.trident.ui.common.pickers

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class DatePickerFragment : Hilt_DatePickerFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * No-op default, so a date picked before setDateListener is called is dropped.
     */
    private var dateListener: DatePickerListener = DatePickerListener { _, _, _ -> }

    // Use the current date as the default date in the picker.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        day = c[Calendar.DAY_OF_MONTH]
        val dialog: DatePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)
        val minDate: Date = c.time
        // Using today's timestamp as the minimum greys out every past day while keeping today
        // selectable.
        dialog.datePicker.minDate = minDate.time
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Month arrives zero-based as in Calendar, so a March pick gives 2.
        dateListener.onDateSelected(year, month, day)
    }

    fun interface DatePickerListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    fun setDateListener(datePickerListener: DatePickerListener) {
        this.dateListener = datePickerListener
    }
}

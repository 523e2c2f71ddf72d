package trident.com.dialoga.apps.trident.ui.storm.detail.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the date and time; a tap picks a new day, then the hour, and hands the result to
 * onDateSelected. Cancelling either dialog keeps the old value and calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerButton(initValue: Date, onDateSelected: (Date) -> Unit, onDismiss: () -> Unit) {
    // 0: closed, 1: choosing the day, 2: choosing the time
    var step by remember { mutableIntStateOf(0) }
    val calendar = remember(initValue) { Calendar.getInstance().apply { time = initValue } }
    val dateState = rememberDatePickerState(initialSelectedDateMillis = initValue.time)
    val timeState = rememberTimePickerState(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)

    TextButton(onClick = { step = 1 }) {
        Text(text = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(initValue))
    }
    if (step == 1) {
        DatePickerDialog(
            onDismissRequest = { step = 0; onDismiss() },
            confirmButton = { TextButton(onClick = { step = 2 }) { Text("OK") } },
            dismissButton = { TextButton(onClick = { step = 0; onDismiss() }) { Text("Cancel") } },
        ) {
            DatePicker(state = dateState)
        }
    }
    if (step == 2) {
        AlertDialog(
            onDismissRequest = { step = 0; onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    step = 0
                    // The picker gives the day at UTC midnight; the hour is set on top of it.
                    val day = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply {
                        timeInMillis = dateState.selectedDateMillis ?: initValue.time
                    }
                    val chosen = Calendar.getInstance().apply {
                        set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), timeState.hour, timeState.minute, 0)
                    }
                    onDateSelected(chosen.time)
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { step = 0; onDismiss() }) { Text("Cancel") } },
            text = { TimePicker(state = timeState) },
        )
    }
}

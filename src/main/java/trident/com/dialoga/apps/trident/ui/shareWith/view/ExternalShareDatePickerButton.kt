/*
 * Renders a label plus two buttons that show a date and a time taken from initialDate; each button
 * opens a picker dialog. Confirming either dialog passes one Date back through onDateSelected.
 * That Date joins the date picker's chosen day with the time picker's hour and minute, via
 * combineDateAndTime. The picker states are remembered across recompositions and are re-seeded
 * from initialDate by effects whenever it changes, so the caller owns the value and the pickers
 * follow it. ExternalShareTimePickerDialog supplies the dialog frame for the time picker, since
 * only the date picker is wrapped by a material3 dialog here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ExternalShareDatePickerButton(
    initialDate: Date,
    onDateSelected: (Date) -> Unit
) {
    // Reads hour and minute of initialDate in the device's default time zone. Both are recomputed
    // on every recomposition and then serve as keys for the effect that seeds the time picker.
    val calendar = Calendar.getInstance()
    calendar.time = initialDate
    val initialHour = calendar.get(Calendar.HOUR_OF_DAY)
    val initialMinute = calendar.get(Calendar.MINUTE)

    val datePickerState = rememberDatePickerState()
    val showDatePicker = remember { mutableStateOf(false) }

    // Starts at 00:00 only until the effect below runs and copies in initialHour and
    // initialMinute.
    val timePickerState = rememberTimePickerState(initialHour = 0, initialMinute = 0)
    val showTimePicker = remember { mutableStateOf(false) }

    // reacts when the date changes from the outside
    LaunchedEffect(initialDate.time) {
        datePickerState.selectedDateMillis = initialDate.time
    }

    // Keyed on hour and minute, so a new initialDate with the same clock time does not touch the
    // time picker; a changed time overwrites whatever the user last picked.
    LaunchedEffect(initialHour, initialMinute) {
        timePickerState.hour = initialHour
        timePickerState.minute = initialMinute
    }

    // Formatted in UTC because the date picker stores a day as UTC millis, and combineDateAndTime
    // also reads the day in UTC. With no selection the button text is empty. For example, millis
    // 86_400_000 shows as "02 Jan 1970".
    val selectedDateText = datePickerState.selectedDateMillis?.let {
        val formatter = SimpleDateFormat("dd MMM yyyy")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        formatter.format(Date(it))
    } ?: ""

    // initialised from the given date and kept in sync with it on every recomposition
    val timeText = remember {mutableStateOf(SimpleDateFormat("HH:mm").format(Date(initialDate.time))) }
    // Overwrites the remembered value on every recomposition, so the shown time always follows
    // initialDate in the default time zone. The assignment in the time dialog's confirm handler
    // lasts only until the next recomposition.
    timeText.value = SimpleDateFormat("HH:mm").format(Date(initialDate.time))

    Column {
        Row {
            Text(text = stringResource(R.string.set_automatic_delete), color = Color.Black)
            Spacer(modifier = Modifier.weight(1f))
        }

        Row {
            // The leading weighted spacer pushes both buttons to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                onClick = { showDatePicker.value = true },
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorDarkBlue
                )
            ) {
                Text(text = selectedDateText)
            }
            Spacer(modifier = Modifier.width(4.dp))
            Button(
                onClick = { showTimePicker.value = true },
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorDarkBlue
                )
            ) {
                Text(text = timeText.value)
            }
        }
    }

    // Confirming here takes the time picker's current hour and minute as well. A date change alone
    // therefore still yields a full timestamp, not midnight.
    if (showDatePicker.value) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val combinedDate = combineDateAndTime(
                            datePickerState,
                            initialDate,
                            timePickerState
                        )
                        onDateSelected(combinedDate)
                        showDatePicker.value = false
                    }
                ) {
                    ShareComposableSingletons.ExternalShareDatePickerButtonKt.dateLambda()
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showDatePicker.value = false }
                ) {
                    ShareComposableSingletons.ExternalShareDatePickerButtonKt.cancelLambda(this)
                }
            },
            colors = DatePickerDefaults.colors(
                containerColor = Color.White,
                selectedDayContainerColor = Color.White,
                selectedYearContainerColor = Color.White,
                disabledSelectedDayContainerColor = Color.White,
                dayInSelectionRangeContainerColor = Color.White,
                disabledSelectedYearContainerColor = Color.White
            )
        ) {
            DatePicker(
                state = datePickerState,
                colors = DatePickerDefaults.colors(
                    containerColor = Color.White,
                    dayInSelectionRangeContainerColor = Color.White,
                    disabledSelectedDayContainerColor = Color.White,
                    disabledSelectedYearContainerColor = Color.White
                )
            )
        }
    }

    if (showTimePicker.value) {
        // Uses the custom dialog instead of DatePickerDialog because a time dialog with the same
        // slots is not used from material3 here.
        ExternalShareTimePickerDialog(
            onDismissRequest = { showTimePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val combinedDate = combineDateAndTime(
                            datePickerState,
                            initialDate,
                            timePickerState
                        )
                        timeText.value = SimpleDateFormat("HH:mm").format(
                            combinedDate
                        )
                        onDateSelected(combinedDate)
                        showTimePicker.value = false

                    }
                ) {
                    ShareComposableSingletons.ExternalShareDatePickerButtonKt.okLambda(this)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showTimePicker.value = false }
                ) {
                    ShareComposableSingletons.ExternalShareDatePickerButtonKt.cancelButtonLambda(this)
                }
            },
            containerColor = Color.White,
        ) {
            TimePicker(
                state = timePickerState,
                colors = TimePickerDefaults.colors(
                    periodSelectorSelectedContainerColor = Color.White,
                    periodSelectorUnselectedContainerColor = Color.White,
                    timeSelectorSelectedContainerColor = Color.White,
                    timeSelectorUnselectedContainerColor = Color.White,
                    clockDialColor = Color.White
                )
            )
        }
    }
}

/**
 * Frame for a picker dialog: a full-width-capable Dialog hosting a Surface sized to its content's
 * minimum intrinsic width and height. It shows the title, then content, then a button row. The
 * row's weighted spacer right-aligns the buttons, and dismissButton, when present, sits left of
 * confirmButton.
 */
@Composable
fun ExternalShareTimePickerDialog(
    title: String = "Select Time",
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable (() -> Unit)?,
    containerColor: Color,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .background(
                    color = containerColor,
                    shape = MaterialTheme.shapes.extraLarge
                ),
            shape = MaterialTheme.shapes.extraLarge,
            color = containerColor,
            tonalElevation = 6.dp,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = title
                    , modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                    ,style = MaterialTheme.typography.headlineSmall,)
                content()
                Row(modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()) {
                    Spacer(modifier = Modifier.weight(1f))
                    // A null dismissButton leaves only the confirm button in the row.
                    dismissButton?.invoke()
                    confirmButton()
                }
            }
        }
    }
}

/**
 * Builds the result starting from initialDate in the default time zone. If the date picker has a
 * selection, it replaces year, month and day with those of the selection read in UTC. It then sets
 * hour and minute from the time picker and zeroes seconds and milliseconds. Example: selection
 * 86_400_000 and picker 14:30 give 2 Jan 1970 14:30:00.000 local time. With no selection,
 * initialDate's own day is kept.
 */
fun combineDateAndTime(datePickerState: DatePickerState, initialDate: Date, timePickerState: TimePickerState): Date {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = initialDate.time
    datePickerState.selectedDateMillis?.let {
        // The picker's millis are UTC midnight of the chosen day, so the day is read in UTC.
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCalendar.timeInMillis = it
        // The three-argument set changes only the date fields. The hour it keeps from initialDate
        // is replaced just below.
        calendar.set(
            utcCalendar.get(Calendar.YEAR),
            utcCalendar.get(Calendar.MONTH),
            utcCalendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
    calendar.set(Calendar.MINUTE, timePickerState.minute)
    // Clearing seconds and milliseconds makes two confirmations of the same choice give equal
    // Dates.
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.time
}

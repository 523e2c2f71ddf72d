/*
 * Shows a confirmation dialog once a share has been scheduled, summarising how often it recurs and
 * listing where it goes. The timer effect, the confirm button and tapping outside all call the
 * same onDismiss, and the dialog keeps no visibility state of its own, so it stays on screen until
 * the caller stops composing it. The schedule text depends on the frequency in the state, which
 * decides whether the date, the set of days or the single day is read.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ExternalShareScheduledDialog(
    state: ExternalShareScheduledDialogState,
    onDismiss: () -> Unit
) {
    // Closes the dialog by itself after five seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the timer starts once each time the dialog enters composition and is not
        // restarted by recomposition; if the dialog leaves composition before it ends, the
        // coroutine is cancelled and this call never runs.
        delay(5000)
        onDismiss()
    }

    // getJoinedDayNames is passed a Context, so the context is read once at the top of the
    // composable.
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss, content = scheduledTextButtonLambda)
        },
        title = { },
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.message_scheduled),
                )

                Spacer(Modifier.height(8.dp))


                // Only the fields the frequency needs are read: NONE uses the full date and time,
                // DAILY the set of days plus the time of date, WEEKLY the single dayOfWeek plus
                // the time, and MONTHLY and YEARLY build their text from date alone.
                when (state.schedulingData.frequency) {
                    ExternalShareScheduleFrequency.NONE -> {
                        Text(stringResource(R.string.one_shot))
                        Text(formatDateTime(state.schedulingData.date))
                    }
                    ExternalShareScheduleFrequency.DAILY -> {
                        Text(stringResource(R.string.each_day))
                        val days = state.schedulingData.daysOfWeek
                        Text(getJoinedDayNames(context, days))
                        Text(formatTime(state.schedulingData.date))
                    }
                    ExternalShareScheduleFrequency.WEEKLY -> {
                        Text(stringResource(R.string.each_week))
                        Text(
                            stringResource(
                                getDayOfWeekStringRes(state.schedulingData.dayOfWeek)
                            )
                        )
                        Text(formatTime(state.schedulingData.date))
                    }
                    ExternalShareScheduleFrequency.MONTHLY -> {
                        Text(stringResource(R.string.month))
                        Text(formatMonthlyRecurrence(state.schedulingData.date))
                    }
                    ExternalShareScheduleFrequency.YEARLY -> {
                        Text(stringResource(R.string.year))
                        Text(formatYearlyRecurrence(state.schedulingData.date))
                    }
                }

                Spacer(Modifier.height(8.dp))

                Text(stringResource(R.string.message_scheduled_to))

                // The 100 dp cap makes a long destination list scroll inside the dialog instead of
                // growing the dialog.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 100.dp)
                ) {
                    // Each destination string is shown unchanged after a dash; an empty list
                    // leaves only the heading above.
                    items(state.destinations) { destination ->
                        Text("- $destination")
                    }
                }
            }
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue,
    )
}

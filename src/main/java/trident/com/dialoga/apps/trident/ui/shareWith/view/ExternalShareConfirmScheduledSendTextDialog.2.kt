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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency
import trident.com.dialoga.apps.trident.ui.theme.TextPrimary

/**
 * Summarises a scheduled send (texts, recurrence and destinations) so the user can confirm it.
 * Every way of closing the dialog without confirming ends in onDismiss.
 */
@Composable
fun ExternalShareConfirmScheduledSendTextDialog(
    state: ExternalShareConfirmScheduleTextDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Read during composition because joinDayNames takes a Context, unlike the stringResource
    // calls.
    val context = LocalContext.current

    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = onConfirm) { Text("") }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text("") }
        },
        title = { Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_title)) },
        text = {
            Column(verticalArrangement = Arrangement.Top) {
                Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_texts_msg))
                Spacer(Modifier.height(8.dp))
                // The height cap keeps a long text list scrolling inside 150dp, so the schedule
                // and destinations below stay visible.
                LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
                    items(state.texts) { item ->
                        Text("- $item")
                    }
                }
                Spacer(Modifier.height(8.dp))
                val schedulingData = state.schedulingData
                // Each frequency reads different fields of schedulingData. NONE shows the full
                // date, WEEK shows days plus time, and FORTNIGHT shows the single day plus time.
                // MONTH and YEAR derive everything from date. A new frequency needs its own branch
                // here.
                when (schedulingData.frequency) {
                    ExternalShareScheduleFrequency.NONE -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_once))
                        Text(formatDateTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.WEEK -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_weekly))
                        val days = schedulingData.days
                        Text(joinDayNames(context, days))
                        Text(formatTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.FORTNIGHT -> {
                        // Reads the single day, not the days list that WEEK uses.
                        Text(stringResource(R.string.sw_schedule_suggestion_wound))
                        Text(stringResource(schedulingData.day.getDayOfWeekStringRes()))
                        Text(formatTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.MONTH -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_monthly))
                        Text(formatMonthlyRecurrence(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.YEAR -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_yearly))
                        Text(formatYearlyRecurrence(schedulingData.date))
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_destinations_msg))
                // Capped lower than the text list, at 100dp, so the dialog stays within screen
                // height.
                LazyColumn(modifier = Modifier.heightIn(max = 100.dp)) {
                    items(state.destinations) { item ->
                        Text("- $item")
                    }
                }
            }
        },
        containerColor = Color.White,
        titleContentColor = TextPrimary,
        textContentColor = TextPrimary
    )
}

/*
 * Shows the confirmation dialog for a scheduled send of texts. It lists the texts to send,
 * describes the schedule chosen by state.schedulingData.frequency, and lists the destinations,
 * with Send and Cancel buttons. The composable keeps no state of its own. It reads everything from
 * ExternalShareConfirmScheduleTextDialogState and reports the user's choice through onConfirm or
 * onDismiss, and the button labels come from the lambdas held in the same-named object. Tapping
 * outside the dialog or pressing back calls onDismiss, the same callback as Cancel.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Keeps the composable lambdas as vals, so each call site gets the same lambda instance on every
 * composition. The two button lambdas have a RowScope receiver to match Button's content
 * parameter.
 */
internal object ExternalShareConfirmScheduledSendTextDialog {
    /**
     * Has no receiver, which matches the shape of a plain composable slot such as AlertDialog's
     * text.
     */
    val dialogContentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_text)
        )
    }

    val scheduledSendButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorDarkBlue
        )
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorDarkBlue
        )
    }
}

@Composable
fun ExternalShareConfirmScheduledSendTextDialog(
    state: ExternalShareConfirmScheduleTextDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Read during composition because getJoinedDayNames takes a Context, unlike the stringResource
    // calls.
    val context = LocalContext.current

    // Both buttons pass the same ARGB literal as their container color, but their label color is
    // colorDarkBlue, set inside the object lambdas, so the two colors are set in different places.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = onConfirm, colors = ButtonDefaults.buttonColors(Color(0xFFDDE6F3)),
                content = ExternalShareConfirmScheduledSendTextDialog.scheduledSendButtonLambda)
        },
        dismissButton = {
            Button(onClick = onDismiss, colors = ButtonDefaults.buttonColors(Color(0xFFDDE6F3)),
                content = ExternalShareConfirmScheduledSendTextDialog.cancelButtonLambda)
        },
        title = { Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_title)) },
        text = {
            Column(verticalArrangement = Arrangement.Top) {
                Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_texts_msg))
                Spacer(Modifier.height(8.dp))
                // Capped at 150 dp so a long list of texts scrolls inside the dialog rather than
                // stretching it, and each item gets a dash prefix.
                LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
                    items(state.texts) { item ->
                        Text("- $item")
                    }
                }
                Spacer(Modifier.height(8.dp))
                val schedulingData = state.schedulingData
                // Each frequency reads different fields of schedulingData. NONE shows the full
                // date, DAILY shows days plus time, and WEEKLY shows the single day plus time.
                // MONTHLY and YEARLY derive everything from date. A new frequency needs its own
                // branch here.
                when (schedulingData.frequency) {
                    ExternalShareScheduleFrequency.NONE -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_once))
                        Text(formatDateTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.DAILY -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_wound))
                        val days = schedulingData.daysOfWeek
                        Text(getJoinedDayNames(context, days))
                        // formatTime is used here and in WEEKLY because the day part is already
                        // shown on the line above, so only the time of date is wanted.
                        Text(formatTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.WEEKLY -> {
                        // Reads the single day, not the days set that DAILY uses.
                        Text(stringResource(R.string.sw_schedule_suggestion_weekly))
                        // getDayOfWeekStringRes yields a string resource id, which stringResource
                        // then resolves for the current locale.
                        Text(stringResource(getDayOfWeekStringRes(schedulingData.dayOfWeek)))
                        Text(formatTime(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.MONTHLY -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_monthly))
                        Text(formatMonthlyRecurrence(schedulingData.date))
                    }

                    ExternalShareScheduleFrequency.YEARLY -> {
                        Text(stringResource(R.string.sw_schedule_suggestion_yearly))
                        Text(formatYearlyRecurrence(schedulingData.date))
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.sw_scheduled_send_confirm_dialog_destinations_msg))
                // The destinations list is capped lower than the texts list, at 100 dp, so the two
                // lists together keep the dialog bounded and extra items scroll.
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

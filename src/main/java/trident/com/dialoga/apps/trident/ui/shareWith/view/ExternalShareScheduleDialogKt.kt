/*
 * Supplies the schedule dialog and a set of reusable composable text slots, mostly labels for
 * buttons or dialog bodies, each rendering one string resource. The dialog keeps almost no state
 * of its own: it reads the date, frequency, chip flags and chosen days from
 * ExternalShareScheduleDialogState and reports every user action through a callback. The caller
 * must write those changes back into the state for the screen to reflect them. The only local
 * state is whether the frequency dropdown is open. Day pickers appear just for the DAILY and
 * WEEKLY frequencies.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import java.util.Date
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Accept label tinted dark blue, used as the confirm button's content; the RowScope receiver
 * matches the TextButton content slot.
 */
internal val textButtonColoredLambda : (@Composable RowScope.() -> Unit) ={
    Text(
        text= stringResource(id = R.string.action_accept),
        color= colorDarkBlue,
    )}

/**
 * Cancel label with the same tint, used as the dismiss button's content.
 */
internal val textButtonColoredAltLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text= stringResource(id = R.string.action_cancel),
        color= colorDarkBlue,
    )
}
/**
 * Has no RowScope receiver, so it fits slots typed as a plain composable rather than button
 * content.
 */
internal val textButtonPlainLambda : (@Composable () -> Unit) = {
    Text(
        text= stringResource(id = R.string.date_picker_pick_date_button),
    )
}
/**
 * Time and date labels below take RowScope, so they can serve directly as button content.
 */
internal val buttonLabelLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.date_picker_pick_time_label)
    )
}
internal val buttonLabelAltLambda : (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.date_picker_pick_date_label)
    )
}

/**
 * Renders a Text with no characters, filling a required slot without visible wording.
 */
internal val emptyTextLambda : (@Composable () -> Unit) = {
    Text("")
}

internal val cleanAllDialogTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.clean_all_dialog_key),
    )
}

internal val reportDialogMessageTextLambda : (@Composable () -> Unit) = {
    Text(stringResource(id = R.string.report_dialog_message_editable))
}

internal val audioCaptionTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.attachment_audio_caption_en),
    )
}

internal val videoPreviewTextLambda : (@Composable () -> Unit) = {
    Text(
        text = stringResource(id = R.string.video_preview_msg),
    )
}

/**
 * The schedule dialog of the share screen (the clock icon): the date and time, the shortcuts "in one hour" and
 * "tomorrow", how often (once, daily on the chosen days, weekly on one day, monthly, yearly); Accept hands on to
 * the schedule confirmation.
 */
@Composable
fun ExternalShareScheduleDialog(
    state: ExternalShareScheduleDialogState,
    onDateChange: (Date) -> Unit,
    onFrequencyChange: (ExternalShareScheduleFrequency) -> Unit,
    onDayChange: (DayOfWeek) -> Unit,
    onDaysChange: (Set<DayOfWeek>) -> Unit,
    onTomorrow: () -> Unit,
    onOneHourLater: () -> Unit,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Kept out of the state object; remember preserves it across recompositions, and it resets to
    // closed whenever the dialog leaves composition.
    var dialogOpen by remember { mutableStateOf(false) }
    // Labels are looked up by enum ordinal, so this order must match the declaration order of
    // ExternalShareScheduleFrequency; a constant with ordinal 2 shows
    // sw_schedule_suggestion_weekly, and an ordinal of 5 or more would throw
    // IndexOutOfBoundsException.
    val names = listOf(R.string.sw_schedule_suggestion_once, R.string.sw_schedule_suggestion_wound,
        R.string.sw_schedule_suggestion_weekly, R.string.sw_schedule_suggestion_monthly, R.string.sw_schedule_suggestion_yearly)
    // Back or outside tap and the Cancel button both end in onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onAccept, content = textButtonColoredLambda) },
        dismissButton = { TextButton(onClick = onDismiss, content = textButtonColoredAltLambda) },
        title = { Text(stringResource(R.string.date_picker_title)) },
        text = {
            Column {
                Row {
                    // The selected flags come from state; a click only invokes the callback, so
                    // the chip highlights only after the caller recomputes the flags.
                    FilterChip(state.isDateOneHourLater, onOneHourLater, { Text(stringResource(R.string.share_schedule_one_hour)) })
                    FilterChip(state.isDateTomorrow, onTomorrow, { Text(stringResource(R.string.share_schedule_tomorrow)) })
                }
                // Receives the current scheduled date and reports a newly picked one through
                // onDateChange.
                ExternalShareDatePickerButton(state.scheduledDate, onDateChange)
                // The Box anchors the dropdown to the button's position.
                Box {
                    OutlinedButton(onClick = { dialogOpen = true }) { Text(stringResource(names[state.frequency.ordinal])) }
                    DropdownMenu(dialogOpen, { dialogOpen = false }, containerColor = Color.White) {
                        ExternalShareScheduleFrequency.entries.forEach { frequency ->
                            DropdownMenuItem({ Text(stringResource(names[frequency.ordinal])) }, {
                                // Closes the menu before reporting, so the menu closes on every
                                // pick, even one that re-selects the current frequency.
                                dialogOpen = false
                                onFrequencyChange(frequency)
                            })
                        }
                    }
                }
                // New selection-state objects are built from the dialog state on each
                // recomposition, so the day pickers always mirror the caller's data.
                when (state.frequency) {
                    ExternalShareScheduleFrequency.DAILY -> DailySelection(DailySelectionState(state.selectedDays), onDaysChange)
                    ExternalShareScheduleFrequency.WEEKLY -> WeeklySelection(WeeklySelectionState(state.selectedDay), onDayChange)
                    else -> Unit
                }
            }
        },
        containerColor = Color.White,
    )
}

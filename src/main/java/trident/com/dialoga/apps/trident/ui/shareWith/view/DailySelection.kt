/*
 * Shows the first seven entries of DayOfWeek.allDays() as two rows of labelled checkboxes, four
 * and then three, and reports which days are ticked. The selection is kept in remembered local
 * state seeded from DailySelectionState. Each toggle builds a new set, stores it so the checkboxes
 * recompose, then passes the whole set to onSelectionChange.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun DailySelection(
    state: DailySelectionState,
    onSelectionChange: (Set<DayOfWeek>) -> Unit
) {
    // subList needs allDays() to hold at least seven entries or it throws. Indices 0 to 3 form the
    // top row, 4 to 6 form the bottom row, and any entry past index 6 is not shown.
    val firstRow: List<DayOfWeek> = DayOfWeek.allDays().subList(0, 4)
    val secondRow: List<DayOfWeek> = DayOfWeek.allDays().subList(4, 7)

    // Because remember has no key, this is seeded from state only on first composition. A later
    // state with different days does not replace the local set while this composable stays in
    // composition.
    var selectedDays by remember { mutableStateOf(state.selectedDays) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each day gets a 60 dp cell with its localized name and a checkbox tinted
            // colorDarkBlue when checked.
            firstRow.forEach { day ->
                Row(
                    modifier = Modifier
                        .size(60.dp)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Read during composition and captured by the click lambda below, which uses
                    // it to choose between adding and removing the day.
                    val isSelected = day in selectedDays
                    Text(text = stringResource(id = day.getWeekDayNameRes()))
                    // The local state is updated before the callback runs, and the callback
                    // receives the full new set rather than only the changed day.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = {
                            val newSelection = if (isSelected) {
                                // Removal yields a new set: with {a, b} selected, unticking a
                                // gives {b}.
                                selectedDays - day
                            } else {
                                selectedDays + day
                            }
                            selectedDays = newSelection
                            onSelectionChange(newSelection)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorDarkBlue,
                        )
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses the same cell and toggle logic as the top row for the remaining three days.
            secondRow.forEach { day ->
                Row(
                    modifier = Modifier
                        .size(60.dp)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val isSelected = day in selectedDays
                    Text(text = stringResource(id = day.getWeekDayNameRes()))
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = {
                            val newSelection = if (isSelected) {
                                selectedDays - day
                            } else {
                                selectedDays + day
                            }
                            selectedDays = newSelection
                            onSelectionChange(newSelection)
                        },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorDarkBlue,
                        )
                    )
                }
            }
        }
    }
}

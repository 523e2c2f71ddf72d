/*
 * Renders a single-choice day-of-week picker as two rows of radio buttons, four days then three,
 * each labelled from the day's string resource. The selection lives in local remembered state
 * seeded from WeeklySelectionState. Each click updates that state before reporting the day through
 * onDayChange, so the caller learns of every pick while the highlight redraws at once.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun WeeklySelection(
    state: WeeklySelectionState,
    onDayChange: (DayOfWeek) -> Unit
) {
    // Both subList calls below index into this list, so it must hold at least seven days; any
    // entries past the seventh are not shown.
    val dayWeekList = DayOfWeek.getWeekDays()
    val dayWeekFirstList = dayWeekList.subList(0, 4)
    // Indices 0 to 3 fill the first row and 4 to 6 the second; subList returns views of
    // dayWeekList rather than copies.
    val dayWeekSecondList = dayWeekList.subList(4, 7)
    // Seeded only on first composition, so a later WeeklySelectionState with a different
    // selectedDay does not change the shown selection. A null selectedDay leaves every button
    // unselected until a click.
    val selectedDay = remember { mutableStateOf(state.selectedDay) }
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            dayWeekFirstList.forEach { day ->
                Row(
                    modifier = Modifier
                        .size(60.dp)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(day.getWeekDayNameRes())
                    )
                    // Local state is set before onDayChange, so the button shows as selected
                    // whatever the caller does with the callback.
                    RadioButton(
                        selected = (day == selectedDay.value),
                        onClick = {
                            selectedDay.value = day
                            onDayChange(day)
                        },
                        colors = RadioButtonDefaults.colors(selectedColor = colorDarkBlue)
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            dayWeekSecondList.forEach { day ->
                Row(
                    modifier = Modifier
                        .size(60.dp)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(day.getWeekDayNameRes())
                    )
                    // Both rows share selectedDay, so a pick here clears any selection in the
                    // first row.
                    RadioButton(
                        selected = (day == selectedDay.value),
                        onClick = {
                            selectedDay.value = day
                            onDayChange(day)
                        },
                        colors = RadioButtonDefaults.colors(selectedColor = colorDarkBlue)
                    )
                }
            }
        }
    }
}

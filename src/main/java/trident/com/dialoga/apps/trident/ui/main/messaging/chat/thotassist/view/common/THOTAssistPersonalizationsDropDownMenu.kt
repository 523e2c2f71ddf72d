/*
 * Draws a compact white selector that shows the current personalization's title and a trailing
 * arrow. Tapping the selector opens a dropdown of the given personalizations, and picking one
 * reports it through the callback and closes the menu. A remembered expanded flag is the only
 * local state, and the row, the menu and every item share it. The view-model wrapper collects the
 * personalization list and the current selection as Compose state. It turns a pick into
 * selectPersonalization with that entry's destination.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun THOTAssistPersonalizationsDropDownMenu(
    selectedPersonalization: ThotPersonalizationViewState,
    personalizations: List<ThotPersonalizationViewState>,
    onPersonalizationSelected: (ThotPersonalizationViewState) -> Unit,
) {
    // Starts collapsed and is remembered across recompositions, so an open menu stays open while
    // the parent recomposes.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
                .width(150.dp)
            .height(34.dp)
            .background(Color.White, RoundedCornerShape(2.dp))
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .clickable {
                expanded.value = true
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal-weight spacers on both sides centre the title and icon within the 150dp row.
        Spacer(Modifier.weight(1f))
        Text(selectedPersonalization.title, modifier = Modifier.height(28.dp))
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.weight(1f))
    }
    // A dismiss request, such as tapping outside, resets expanded to false, and the menu is capped
    // at 360dp tall.
    DropdownMenu(
        expanded.value,
        { expanded.value = false },
        Modifier.height(360.dp),
        containerColor = Color.White,
    ) {
        // Each click handler is remembered per callback and item, so it is rebuilt only when
        // either changes; it reports the item first and then collapses the menu.
        personalizations.forEach { personalization ->
            val onClick = remember(onPersonalizationSelected, personalization) {
                {
                    onPersonalizationSelected(personalization)
                    expanded.value = false
                }
            }
            DropdownMenuItem(text = { Text(personalization.title) }, onClick = onClick)
        }
    }
}

@Composable
fun THOTAssistPersonalizationsDropDownMenuForViewModel(viewModel: THOTAssistPersonalizationsDropDownMenuViewModel) {
    // Both flows are collected as state, so a change to the list or to the selection recomposes
    // the dropdown.
    val personalizationsState = viewModel.personalizations.collectAsState()
    val selectedPersonalization = viewModel.selectedPersonalization.collectAsState()
    // The handler is built once per view model, and a different viewModel instance gets a new one.
    val onPersonalizationSelected = remember(viewModel) {
        { selected: ThotPersonalizationViewState -> viewModel.selectPersonalization(selected.destination) }
    }
    THOTAssistPersonalizationsDropDownMenu(selectedPersonalization.value, personalizationsState.value, onPersonalizationSelected)
}

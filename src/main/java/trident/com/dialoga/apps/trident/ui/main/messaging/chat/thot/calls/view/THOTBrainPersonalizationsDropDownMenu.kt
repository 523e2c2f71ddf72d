/*
 * Shows a 360 dp wide white dropdown with one row per personalization, labelled by its title. The
 * caller controls whether it is shown through expanded. Tapping a row reports that entry, and
 * dismissal by tapping outside or pressing back calls onDismiss.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.ArrayList

@Composable
fun THOTBrainPersonalizationsDropDownMenu(
    expanded: Boolean,
    personalizations: ArrayList<ThotPersonalizationViewState>,
    onPersonalizationSelected: (ThotPersonalizationViewState) -> Unit,
    onDismiss: () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.width(360.dp),
        containerColor = Color.White,
    ) {
        // Rows follow list order. An empty list shows an open menu with no rows, and duplicate
        // entries each get their own row.
        for (el in personalizations) {
            DropdownMenuItem(
                text = { Text(el.title) },
                onClick = {
                    onPersonalizationSelected(el)
                },
            )
        }
    }
}

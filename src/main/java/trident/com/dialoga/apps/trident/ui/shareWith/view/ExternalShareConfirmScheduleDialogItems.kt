package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

/**
 * LazyColumn content of the scheduled send files dialog.
 * [mode] 0 lists the files, 1 the destinations, any other value the files again.
 */
class ExternalShareConfirmScheduleDialogItems(
    private val state: ExternalShareConfirmScheduleDialogState,
    private val mode: Int
) : (LazyListScope) -> Unit {
    /**
     * Adds one item per entry of the chosen list. An empty list adds nothing.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> scope.items(state.files) { file -> Text(text = file.name) }
            // Destinations are plain strings and show as Text.
            1 -> scope.items(state.destinations) { destination -> Text(text = destination) }
            else -> scope.items(state.files) { file -> Text(text = file.name) }
        }
    }
}

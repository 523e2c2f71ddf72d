package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text

/**
 * LazyColumn content of the scheduled send text dialog.
 * [mode] 0 lists the texts, any other value the destinations.
 */
class ExternalShareConfirmScheduleTextDialogItems(
    private val state: ExternalShareConfirmScheduleTextDialogState,
    private val mode: Int
) : (LazyListScope) -> Unit {
    /**
     * Adds one Text per entry of the chosen list. An empty list adds nothing, so the column stays
     * blank.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> scope.items(state.texts) { text -> Text(text = text) }
            else -> scope.items(state.destinations) { destination -> Text(text = destination) }
        }
    }
}

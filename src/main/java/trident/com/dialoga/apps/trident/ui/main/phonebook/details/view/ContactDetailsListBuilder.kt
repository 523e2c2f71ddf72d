/*
 * Fills a lazy list with one CallRow per call log in the given ContactDetailsState, keyed through
 * ImSummaryMapper(29). Info taps do nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper
import trident.com.dialoga.apps.trident.ui.main.history.list.view.compose.CallRow

class ContactDetailsListBuilder(val state: ContactDetailsState) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val callLogs = state.items
        // Compose needs the keys to be unique within the list.
        scope.items(callLogs, key = ImSummaryMapper(29)) { callLog ->
            CallRow(callLog, onInfoTap = {})
        }
    }
}

/*
 * Wraps the call log rows in an @Immutable holder, which Compose treats as stable, unlike a bare
 * List.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

@Immutable
data class CallLogViewHolderDataItems(
    val items: List<CallLogViewHolderData>
)

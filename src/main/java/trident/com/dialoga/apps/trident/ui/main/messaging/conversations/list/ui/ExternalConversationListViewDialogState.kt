/*
 * Immutable UI snapshot for the list dialog: the current filter text plus the external
 * conversation and widget rows.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ExternalConversationListViewDialogState(
    val filter: String,
    val externalConversations: List<ExternalChatsRowItem>,
    val widgets: List<WidgetChatsRowItem>
) {
    companion object;
}

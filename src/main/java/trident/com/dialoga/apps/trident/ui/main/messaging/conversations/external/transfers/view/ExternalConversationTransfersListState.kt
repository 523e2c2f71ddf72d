/*
 * Pairs the member list and the group list in one @Immutable snapshot. The empty companion object
 * lets extension members hang off the type name.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.runtime.Immutable

@Immutable
data class ExternalConversationTransfersListState(
    val memberList: List<ExternalConversationTransfersMember>,
    val groups: List<ExternalConversationGroupListItemViewData>
) {
    companion object
}

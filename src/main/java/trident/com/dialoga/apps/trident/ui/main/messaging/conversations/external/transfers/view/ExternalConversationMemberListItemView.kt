package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MemberListItem(
    item : ExternalConversationTransfersMember,
    modifier : Modifier
) {
    // Each branch passes the item and modifier through unchanged. The text and initials row types
    // are never given to transfer members, so they draw nothing.
    when(item.type) {
        ImContactListItemType.IM_CONTACT -> {
            GroupMemberListItem(
                item = item,
                modifier = modifier
            )
        }
        ImContactListItemType.EXTERNAL_CONTACT -> {
            ContactListItem(
                item = item,
                modifier = modifier
            )
        }
        ImContactListItemType.SUPRA_GROUP_CONTACT -> {
            SupraGroupContactListItem(
                item = item,
                modifier = modifier
            )
        }
        else -> Unit
    }
}

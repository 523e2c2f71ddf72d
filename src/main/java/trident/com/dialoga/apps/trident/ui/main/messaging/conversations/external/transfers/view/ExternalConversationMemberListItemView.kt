package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MemberListItem(
    item : ExternalConversationTransfersMember,
    modifier : Modifier
) {
    // There is no else branch, so every ExternalConversationTransfersMemberType needs its own
    // branch here. Each branch passes the item and modifier through unchanged.
    when(item.type) {
        ExternalConversationTransfersMemberType.GROUP_MEMBER -> {
            GroupMemberListItem(
                item = item,
                modifier = modifier
            )
        }
        ExternalConversationTransfersMemberType.LOCAL_CONTACT -> {
            ContactListItem(
                item = item,
                modifier = modifier
            )
        }
        ExternalConversationTransfersMemberType.SUPRAGROUP_MEMBER -> {
            SupraGroupContactListItem(
                item = item,
                modifier = modifier
            )
        }
    }
}

package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationGroupListItemViewData
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view.ExternalConversationTransfersMember
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImThotListItem

/**
 * The key and content-type selectors of the lazy lists, picked by [id]. Keys of sections that share
 * one list carry the section's prefix, so the same contact in two sections gives two keys.
 */
class ImSummaryMapper(private val id: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (id) {
        6 -> (item as ThotAssistViewMessage).ID
        7 -> (item as ThotAssistViewMessage).type
        12 -> "member_" + (item as ExternalConversationTransfersMember).id
        13 -> "member"
        14 -> "group_" + (item as ExternalConversationGroupListItemViewData).id
        15 -> "group"
        17 -> "unread_" + (item as ImContactListItem).id
        19 -> "help_" + (item as ImContactListItem).id
        21, 24 -> "member_" + (item as ImContactListItem).id
        27 -> "own_" + (item as ImContactListItem).id
        18, 20, 22, 25, 28 -> (item as ImContactListItem).type
        23, 26 -> "thot_" + (item as ImThotListItem).id
        29 -> (item as CallLogViewHolderData).callID
        else -> throw IllegalArgumentException("no selector $id")
    }
}

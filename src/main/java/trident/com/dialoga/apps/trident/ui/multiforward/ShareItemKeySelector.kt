/*
 * Turns a share-list item into one of its properties, picked by an integer fixed at construction.
 * Each branch casts the untyped item to one concrete view-data type and reads an id, a name, a
 * member type's name or a message id. Passing an item of the wrong type for the selector throws
 * ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItem
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareMemberItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItemViewData

/**
 * Implements a function type, so an instance can be passed wherever an (Any) -> Any lambda is
 * expected.
 */
class ShareItemKeySelector(val selector: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any {
        return when (selector) {
            // For example, selector 0 with a BroadcastListItemViewData returns its name. Selectors
            // 7 and 8 read the same properties as 5 and 6, and 12 to 17 repeat 1 to 6.
            0 -> (item as BroadcastListItemViewData).name
            1 -> (item as ExternalShareThotItem).id
            2 -> (item as ExternalShareThotItem).name
            3 -> (item as ExternalShareMemberItem).id
            4 -> (item as ExternalShareMemberItem).type.name
            5 -> (item as GroupListItemViewData).id
            6 -> (item as GroupListItemViewData).name
            7 -> (item as GroupListItemViewData).id
            8 -> (item as GroupListItemViewData).name
            9 -> (item as BroadcastListItemViewData).id
            10 -> (item as SearchInConversationViewItem).messageId
            11 -> (item as SearchInExternalConversationViewItem).messageId
            12 -> (item as ExternalShareThotItem).id
            13 -> (item as ExternalShareThotItem).name
            14 -> (item as ExternalShareMemberItem).id
            15 -> (item as ExternalShareMemberItem).type.name
            16 -> (item as GroupListItemViewData).id
            17 -> (item as GroupListItemViewData).name
            else -> {
                // Any selector outside 0..17, negatives included, requires a String item and
                // returns Unit whatever the string holds.
                item as String
                Unit
            }
        }
    }
}

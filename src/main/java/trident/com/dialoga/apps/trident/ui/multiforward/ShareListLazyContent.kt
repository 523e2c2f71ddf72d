/*
 * Builds the rows of a Compose lazy share list. An instance is invoked with a LazyListScope and
 * appends one items section per list of ExternalShareViewItems, in a fixed order. The variant
 * chosen at construction decides which lists appear and which row composable draws each item.
 * Every section keys its rows by an id, and all sections share one lazy list. A thot, member or
 * group id that repeats anywhere in that list therefore breaks Compose's rule of unique keys and
 * throws at runtime.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareMemberItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareViewItems
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItemViewData
import androidx.compose.ui.Modifier

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as the content lambda
 * of a lazy list such as LazyColumn.
 */
class ShareListLazyContent(
    private val shareItems: ExternalShareViewItems,
    private val variant: Int
) : (LazyListScope) -> Unit {

    /**
     * Running inside with(scope) makes the items extension calls below resolve against this
     * LazyListScope.
     */
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // 0 fills the internal share list, any other value the external one
            when (variant) {
                // Appends five sections, in order: thots, members, groups, external groups, then
                // broadcast lists.
                0 -> {
                    // Keys let Compose keep each row's state attached to its item when the list
                    // changes. Rows with equal contentType, here thots with the same name, can
                    // reuse each other's compositions.
                    items(
                        items = shareItems.thotList,
                        key = { item: ExternalShareThotItem ->
                            item.id
                        },
                        contentType = { item: ExternalShareThotItem ->
                            item.name
                        },
                        itemContent = { item -> InternalShareThotListItem(item) }
                    )

                    // All members of the same type share one content type, because the type's name
                    // is used for it.
                    items(
                        items = shareItems.memberList,
                        key = { item: ExternalShareMemberItem ->
                            item.id
                        },
                        contentType = { item: ExternalShareMemberItem ->
                            item.type.name
                        },
                        itemContent = { item -> InternalShareMemberListItem(item) }
                    )

                    items(
                        items = shareItems.groups,
                        key = { item: GroupListItemViewData ->
                            item.id
                        },
                        contentType = { item: GroupListItemViewData ->
                            item.name
                        },
                        itemContent = { item -> InternalShareGroupListItem(item) }
                    )

                    // External groups use the same row composable as groups, and their keys come
                    // from the same id space. A group id present in both groups and externalGroups
                    // gives two rows the same key.
                    items(
                        items = shareItems.externalGroups,
                        key = { item: GroupListItemViewData ->
                            item.id
                        },
                        contentType = { item: GroupListItemViewData ->
                            item.name
                        },
                        itemContent = { item -> InternalShareGroupListItem(item) }
                    )

                    // Broadcast lists come last, so they appear below every thot, member and group
                    // row.
                    items(
                        items = shareItems.broadcastLists,
                        key = { item: BroadcastListItemViewData ->
                            item.id
                        },
                        contentType = { item: BroadcastListItemViewData ->
                            item.name
                        },
                        itemContent = { item -> InternalShareBroadcastListItem(item) }
                    )
                }
                else -> {
                    // This variant appends only three sections, thots, members and groups.
                    // External groups and broadcast lists are not shown at all. Thots here are
                    // drawn by ExternalShareThotListItem with an empty Modifier.
                    items(
                        items = shareItems.thotList,
                        key = { item: ExternalShareThotItem ->
                            item.id
                        },
                        contentType = { item: ExternalShareThotItem ->
                            item.name
                        },
                        itemContent = { item -> ExternalShareThotListItem(item, Modifier) }
                    )

                    // Members are drawn by the same internal row composable in both variants.
                    items(
                        items = shareItems.memberList,
                        key = { item: ExternalShareMemberItem ->
                            item.id
                        },
                        contentType = { item: ExternalShareMemberItem ->
                            item.type.name
                        },
                        itemContent = { item -> InternalShareMemberListItem(item) }
                    )

                    // Groups here use GroupListItem rather than the internal group row used by
                    // variant 0.
                    items(
                        items = shareItems.groups,
                        key = { item: GroupListItemViewData ->
                            item.id
                        },
                        contentType = { item: GroupListItemViewData ->
                            item.name
                        },
                        itemContent = { item -> GroupListItem(item) }
                    )
                }
            }
        }
    }
}

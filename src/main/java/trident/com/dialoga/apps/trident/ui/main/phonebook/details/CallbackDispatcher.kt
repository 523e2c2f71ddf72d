/*
 * Routes a one-argument callback to one of several screen handlers, choosing the handler by the
 * integer id fixed at construction. It casts both the stored target and the incoming value to the
 * types that handler needs. Ids 0 to 3, 5 and 7 pass a contact, a loading flag or a selected
 * search result to a static function on a fragment or dialog and return what it returns. Ids 4, 6
 * and every other id take a LazyListScope, add one lazy item per element of the target's list and
 * return Unit. If the id, the target type and the value type do not match, the cast throws
 * ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialog
import trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutDialog
import trident.com.dialoga.apps.trident.ui.multiforward.ShareItemKeySelector
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationContentTypeItems
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationDefaultLambda
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationFragment
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationItemContent
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationKeyItems
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItem
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItems
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationContentTypeItems
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationDefaultLambda
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationFragment
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationItemContent
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationKeyItems
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItem
import trident.com.dialoga.apps.trident.ui.search.externalconversation.view.SearchInExternalConversationViewItems
import trident.com.dialoga.apps.trident.ui.search.thot.view.SearchInThotFragment
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareScheduledDialogState
import trident.com.dialoga.apps.trident.ui.shareWith.view.ShareScheduledContentTypeItems
import trident.com.dialoga.apps.trident.ui.shareWith.view.ShareScheduledDefaultLambda
import trident.com.dialoga.apps.trident.ui.shareWith.view.ShareScheduledItemContent

/**
 * The target and id are the only state and never change, so a given instance always runs the same
 * branch.
 */
class CallbackDispatcher(
    val target: Any,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Any id outside 0 to 7 falls into the else branch, so an unknown id is handled as the
     * scheduled-share list rather than rejected.
     */
    override fun invoke(value: Any?): Any? {
        when(id) {
            0 -> {
                // The cast throws if value is null or is not a Contact; every cast of value below
                // behaves the same way.
                val contact = value as Contact
                return PhonebookDetailFragment.bindContact(target as PhonebookDetailFragment, contact)
            }
            1 -> {
                val contact = value as Contact
                return DeletePhonebookContactDialog.bindContact(target as DeletePhonebookContactDialog, contact)
            }
            2 -> {
                // A null value throws here rather than being read as false.
                val loading = value as Boolean
                return LogoutDialog.updateLoadingState(target as LogoutDialog, loading)
            }
            3 -> {
                val result = value as SelectedSearchResult
                return SearchInConversationFragment.handleResultSelected(target as SearchInConversationFragment, result)
            }
            4 -> {
                val scope = value as LazyListScope
                // The key builder, the content-type builder and the item content all get this same
                // list, and count is taken from it, so three items give count = 3 and indices 0 to
                // 2 in each of them.
                val items: List<SearchInConversationViewItem> = (target as SearchInConversationViewItems).items
                val size = items.size
                val keyItems = SearchInConversationKeyItems(ShareItemKeySelector(10), items)
                val contentTypeItems = SearchInConversationContentTypeItems(
                    SearchInConversationDefaultLambda,
                    items
                )
                val itemContent = SearchInConversationItemContent(items)
                // The key builder gives Compose a stable key per item, so item state follows the
                // item when its position changes.
                scope.items(
                    count = size,
                    key = keyItems,
                    contentType = contentTypeItems,
                    itemContent = composableLambdaInstance(-632812321, true, itemContent)
                )
                // invoke must return Any?, so the list branches return Unit explicitly.
                return Unit
            }
            5 -> {
                val result = value as SelectedSearchResult
                return SearchInExternalConversationFragment.onResultPicked(target as SearchInExternalConversationFragment, result)
            }
            6 -> {
                val scope = value as LazyListScope
                // Built the same way as branch 4, but over the external-conversation item list and
                // its own builders.
                val items1: List<SearchInExternalConversationViewItem> = (target as SearchInExternalConversationViewItems).items
                val size = items1.size
                val keyItems1 = SearchInExternalConversationKeyItems(ShareItemKeySelector(11), items1)
                val contentTypeItems1 = SearchInExternalConversationContentTypeItems(
                    SearchInExternalConversationDefaultLambda,
                    items1
                )
                val itemContent1 = SearchInExternalConversationItemContent(items1)
                scope.items(
                    count = size,
                    key = keyItems1,
                    contentType = contentTypeItems1,
                    itemContent = composableLambdaInstance(-632812321, true, itemContent1)
                )
                return Unit
            }
            7 -> {
                val result = value as SelectedSearchResult
                return SearchInThotFragment.handleResultSelected(target as SearchInThotFragment, result)
            }
            else -> {
                val scope = value as LazyListScope
                // No key builder is made, so key = null and Compose keys each destination by its
                // position.
                val items2: List<String> = (target as ExternalShareScheduledDialogState).destinations
                val size = items2.size
                val contentTypeItems2 = ShareScheduledContentTypeItems(ShareScheduledDefaultLambda, items2)
                val itemContent3 = ShareScheduledItemContent(items2)
                scope.items(
                    count = size,
                    key = null,
                    contentType = contentTypeItems2,
                    itemContent = composableLambdaInstance(-632812321, true, itemContent3)
                )
                return Unit
            }
        }
    }
}

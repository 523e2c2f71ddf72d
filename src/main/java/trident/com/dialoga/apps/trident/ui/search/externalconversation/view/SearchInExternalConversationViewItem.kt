/*
 * Immutable row text fields plus a click callback.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInExternalConversationViewItem (
    val memberName: String,
    val text: String,
    val date: String,
    val messageId: String,
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var onClick: (() -> Unit)? = null
}

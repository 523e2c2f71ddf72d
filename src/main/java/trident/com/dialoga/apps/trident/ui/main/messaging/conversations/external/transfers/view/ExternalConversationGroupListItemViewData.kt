/*
 * Row data for a group. onClick sits outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.runtime.Immutable

@Immutable
data class ExternalConversationGroupListItemViewData(val id: String, val name: String) {
    var onClick: (() -> Unit)? = null
}

/*
 * Describes one member row: icon, name, two color values, contact type and typing state. action is
 * declared outside the constructor, so equals, hashCode and copy leave it out.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType

@Immutable
data class ExternalConversationTransfersMember(
    val id:String,
    val icon: Int,
    val name:String,
    val foregroundColor: Long,
    val backgroundColor: Long,
    val type: ImContactListItemType,
    val isTyping: Boolean = false,
    val typingAnimation:String
) {
    var action: (() -> Unit)? = null
}

package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType

@Immutable
data class ExternalShareMemberItem(
    val id: String,
    val icon: Int,
    val name: String,
    val foregroundColor: Long,
    val backgroundColor: Long,
    val type: ImContactListItemType,
    val isTyping: Boolean = false,
    val typingAnimation: String,
    val isSelected: Boolean
) {
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it. A copy
     * starts with onClick null.
     */
    var onClick: (() -> Unit)? = null
}

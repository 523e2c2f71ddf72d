/*
 * Holds the display data for one member row in the share list, and maps a member's presence state
 * to the status drawable that row shows. Several presence states share one icon.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.PresenceState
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
     * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
     * item starts with no click handler.
     */
    var onClick: (() -> Unit)? = null
}

/** The state drawable a share row shows for a member's presence. */
internal fun PresenceState.shareStateIcon(): Int = when (this) {
    PresenceState.USER_AVAILABLE, PresenceState.USER_AVAILABLE_MOBILE, PresenceState.USER_CHATTING -> R.drawable.state_available
    PresenceState.USER_DO_NOT_DISTURB -> R.drawable.state_dnd
    PresenceState.USER_COME_BACK_SOON, PresenceState.USER_IDLE -> R.drawable.state_avway
    // Any presence state not matched above falls through to the unavailable icon.
    PresenceState.USER_OUT_OF_WORK -> R.drawable.state_vacation
    else -> R.drawable.state_unavailable
}

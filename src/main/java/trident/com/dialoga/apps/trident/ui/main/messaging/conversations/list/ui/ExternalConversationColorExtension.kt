/*
 * Picks a color resource for an external conversation row. Selection always wins. Otherwise the
 * state enum's position picks the color, and VIP status or the assignee refines two of the
 * positions.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation

fun ExternalConversation.resolveConversationColor(selected: Boolean, userId: String): Int {
    return when {
        // If selected, we will apply the selected color.
        selected -> R.color.external_conversation_selected
        else -> when (state.ordinal) {
            0 -> when (vip) {
                true -> R.color.external_conversation_vip
                else -> R.color.widget_state_unassigned
            }
            1, 3 -> R.color.widget_state_accepted
            2, 4, 5, 6 -> R.color.widget_state_closed
            7 -> R.color.external_conversation_selected
            // Highlighted when the conversation belongs to the current user
            8 -> when (assignee) {
                userId -> R.color.widget_state_in_transfer
                else -> R.color.widget_state_in_transfer_to_user
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

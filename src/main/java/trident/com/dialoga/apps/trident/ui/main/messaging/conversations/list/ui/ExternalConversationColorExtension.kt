package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation

/**
 * Selection overrides every state. Otherwise the result depends on the state's ordinal, so
 * reordering that enum's constants changes the value returned.
 */
fun ExternalConversation.resolveConversationColor(selected: Boolean, userId: String): Int {
    return when {
        // If selected, we will apply the selected color.
        selected -> 2131099719
        else -> when (state.ordinal) {
            0 -> when (vip) {
                true -> 2131099718
                else -> 2131100485
            }
            1, 3 -> 2131099678
            2, 4, 5, 6 -> 2131099714
            // Ordinal 7 yields the same value as the selected case.
            7 -> 2131099719
            // Highlighted when the conversation belongs to the current user
            8 -> when (assignee) {
                userId -> 2131100523
                else -> 2131099824
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

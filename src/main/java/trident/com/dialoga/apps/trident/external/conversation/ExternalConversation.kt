/*
 * Holds one external conversation's fields, most of them mutable so the inactivity monitor can
 * change the state in place before saving the conversation back, and turns raw state names into
 * the state enum.
 */
package trident.com.dialoga.apps.trident.external.conversation

import java.util.Locale

class ExternalConversation(
    val bot: String,
    val tel: String,
    val convId: String,
    val contactName: String?,
    var state: ExternalConversationState,
    var subtype: String,
    var lastActivityTime: Long?,
    val labels: List<ExternalConversationLabel>,
    val templates: List<ExternalConversationTemplate>,
    var assignee: String?,
    var assigneeName: String?,
    val avatarUrl: String?,
    var lastMessage: String?,
    var lastMessageAuthor: String?,
    var muted: Boolean?,
    var unreadCount: Long?,
    var pinned: Boolean?,
    var priority: String?,
    var closeReason: String?,
    val vip: Boolean?,
    var isRead: Boolean
) {
    companion object {
        /**
         * Maps a state name, case-insensitively, to its [ExternalConversationState];
         * unknown names map to [ExternalConversationState.CLOSED].
         */
        fun parseState(state: String): ExternalConversationState {
            // Locale.ROOT keeps lowercasing independent of the device language; under a Turkish
            // locale, for example, "INACTIVE" would not lower to "inactive" and would fall through
            // to CLOSED.
            val normalized = state.lowercase(Locale.ROOT)
            // For example "Pending" gives PENDING, while "ALREADY_ACCEPTED" is not listed and
            // gives CLOSED, so this never yields ALREADY_ACCEPTED.
            return when (normalized) {
                "accepted" -> ExternalConversationState.ACCEPTED
                "reactivating" -> ExternalConversationState.REACTIVATING
                "closed" -> ExternalConversationState.CLOSED
                "expired" -> ExternalConversationState.EXPIRED
                "pending" -> ExternalConversationState.PENDING
                "rejected" -> ExternalConversationState.REJECTED
                "inactive" -> ExternalConversationState.INACTIVE
                "transfer" -> ExternalConversationState.TRANSFER
                else -> ExternalConversationState.CLOSED
            }
        }
    }
}

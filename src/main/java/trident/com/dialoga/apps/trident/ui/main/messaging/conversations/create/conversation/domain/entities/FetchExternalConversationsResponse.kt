/*
 * Pairs a Long next with an isFinal flag, and compares and hashes by both.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class FetchExternalConversationsResponse(
    val next: Long,
    val isFinal: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchExternalConversationsResponse) return false

        if (next != other.next) return false
        if (isFinal != other.isFinal) return false

        return true
    }

    /**
     * Example: next = 0 hashes to 0 and isFinal = true to 1231, giving 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = next.hashCode()
        result = 31 * result + isFinal.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchExternalConversationsResponse(next=$next, isFinal=$isFinal)"
    }
}

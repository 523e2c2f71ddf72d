/*
 * Holds a conversation's id, two flags, a Long date and its messages. Equality and hashing cover
 * all five properties.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

/**
 * messages is an ArrayList exposed through a val. The reference cannot be reassigned, but the list
 * contents can still change. Any such change alters both equals and hashCode results.
 */
class ExternalConversationDetailsResponse(
    val convId: String,
    val isFinal: Boolean,
    val date: Long,
    val translation: Boolean,
    val messages: ArrayList<ExternalConversationMessage>
) {
    /**
     * Comparing messages uses ArrayList equality: same size, pairwise-equal elements in the same
     * order. This relies on ExternalConversationMessage's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationDetailsResponse) return false

        if (convId != other.convId) return false
        if (isFinal != other.isFinal) return false
        if (date != other.date) return false
        if (translation != other.translation) return false
        if (messages != other.messages) return false

        return true
    }

    /**
     * A Long hashes as its high 32 bits XOR its low 32 bits, so date = 5 contributes 5. Each
     * Boolean adds 1231 when true or 1237 when false.
     */
    override fun hashCode(): Int {
        var result = convId.hashCode()
        result = 31 * result + isFinal.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + translation.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalConversationDetailsResponse(convId=$convId, isFinal=$isFinal, date=$date, " +
                "translation=$translation, messages=$messages)"
    }
}

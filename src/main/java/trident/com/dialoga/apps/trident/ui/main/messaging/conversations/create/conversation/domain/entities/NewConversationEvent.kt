/*
 * Plain class with hand-written equals, hashCode and toString over type and convId. It behaves
 * like a data class for equality and printing, but it has no copy or componentN functions.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class NewConversationEvent(
    val type: String = "",
    val convId: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NewConversationEvent) return false

        if (type != other.type) return false
        if (convId != other.convId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + convId.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewConversationEvent(type=$type, convId=$convId)"
    }

    /**
     * The empty companion gives the class a Companion receiver that extension functions can
     * target.
     */
    companion object
}

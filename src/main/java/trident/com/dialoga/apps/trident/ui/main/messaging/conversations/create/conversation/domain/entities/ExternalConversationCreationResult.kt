/*
 * Wraps a single Boolean success flag in a value object that compares by that flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class ExternalConversationCreationResult {
    val success: Boolean

    constructor(success: Boolean) {
        this.success = success
    }

    /**
     * Empty companion: it only gives extension members a receiver, so they can be called on the
     * class name.
     */
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationCreationResult) return false

        if (success != other.success) return false

        return true
    }

    /**
     * Delegates to Boolean's hash, which on the JVM is 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        return success.hashCode()
    }

    override fun toString(): String {
        return "ExternalConversationCreationResult(success=$success)"
    }
}

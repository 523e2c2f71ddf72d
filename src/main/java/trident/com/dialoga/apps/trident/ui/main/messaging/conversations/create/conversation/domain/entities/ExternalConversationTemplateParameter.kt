/*
 * Named parameter with a default value. It is marked @Immutable for Compose, and equality covers
 * both strings.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

import androidx.compose.runtime.Immutable

/**
 * Compose may skip recomposing when an equal instance arrives, and both fields are read-only
 * Strings.
 */
@Immutable
class ExternalConversationTemplateParameter(val name: String, val default: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationTemplateParameter) return false

        if (name != other.name) return false
        if (default != other.default) return false

        return true
    }

    /**
     * Example: name "a" hashes to 97 and default "b" to 98, so the result is 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + default.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalConversationTemplateParameter(name=$name, default=$default)"
    }
}

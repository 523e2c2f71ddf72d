/*
 * Value object pairing a template text with its list of parameters. It is marked for Compose as
 * immutable, and equality covers both fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

import androidx.compose.runtime.Immutable

/**
 * This annotation is a promise to Compose that the public values never change after construction.
 * Compose can then skip recomposition when equals reports no change. The parameters list must
 * therefore not be mutated after it is passed in.
 */
@Immutable
class ExternalConversationTemplate(val text: String, val parameters: List<ExternalConversationTemplateParameter>) {
    /**
     * Empty companion, present only as a target for extension members.
     */
    companion object{}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationTemplate) return false

        if (text != other.text) return false
        if (parameters != other.parameters) return false

        return true
    }

    /**
     * parameters hashes by list contents and order, so it matches equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + parameters.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalConversationTemplate(text=$text, parameters=$parameters)"
    }

}

/*
 * Pairs a parameter name with a chosen value string, and compares, hashes and prints by both.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class ExternalConversationTemplateParameterValue(val name: String, val value: String) {

    /**
     * Both name and value must match, so two entries with the same name but different values are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationTemplateParameterValue) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Each step is 31 * result + next hash. The order matters: swapping name and value gives a
     * different hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalConversationTemplateParameterValue(name=$name, value=$value)"
    }
}

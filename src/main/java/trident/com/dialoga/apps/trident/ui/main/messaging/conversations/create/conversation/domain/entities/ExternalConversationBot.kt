/*
 * Value object holding an id, a name and a list of template strings, compared and hashed by all
 * three.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class ExternalConversationBot {
    val id: String
    val name: String
    val templates: List<String>

    constructor(id: String, name: String, templates: List<String>) {
        this.id = id
        this.name = name
        this.templates = templates
    }

    /**
     * templates is compared with List equality, which checks elements one by one and in order. The
     * same strings in a different order make two bots unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalConversationBot) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (templates != other.templates) return false

        return true
    }

    /**
     * The list hash depends on each element and its position, so it agrees with the
     * order-sensitive equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + templates.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExternalConversationBot(id=$id, name=$name, templates=$templates)"
    }
}

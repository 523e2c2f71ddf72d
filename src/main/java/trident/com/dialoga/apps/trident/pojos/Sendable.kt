package trident.com.dialoga.apps.trident.pojos

data class Sendable(

    val name: String,

    val id: String,

    /**
     * The type of this sendable object.
     */
    val type: SendableType

) {

    // Combines id, type code and name into one dotted string.
    val qualifiedName = "$id.${type.code}.$name"

    /**
     * Uses the same three fields as the generated equals, so equal Sendables hash alike.
     */
    override fun hashCode(): Int {
        return 31 * 31 * type.hashCode() + 31 * name.hashCode() + id.hashCode()
    }

    override fun toString(): String {
        return "Sendable(type=$type, name=$name, id=$id)"
    }
}

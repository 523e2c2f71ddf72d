package trident.com.dialoga.apps.trident.blockintervals.domain.entities

/**
 * Entity representing an interval that must be blocked in a source.
 */
class BlockInterval {

    /**
     * Any two BlockInterval instances are equal, since the class holds no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockInterval) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "BlockInterval(source=null, range=null)"
    }
}

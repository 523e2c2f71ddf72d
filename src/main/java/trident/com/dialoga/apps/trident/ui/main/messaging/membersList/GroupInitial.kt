/*
 * Holds one group initial to draw: a letter with its foreground and background colours, keyed by
 * id. Two instances are equal when all four fields match, so lists of initials compare by content
 * rather than by identity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

class GroupInitial(private val id: String, private val foregroundColor :Long, val backgroundColor :Long, val letter :String)  {
    override fun toString(): String {
        return "GroupInitial(id=$id, letter=$letter, foreground=$foregroundColor, background=$backgroundColor)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + letter.hashCode()
        result = result * 31 + foregroundColor.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        return result
    }

    /**
     * Checks the same four fields that hashCode mixes in, so equal instances always get equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupInitial) return false

        if (id != other.id) return false
        if (letter != other.letter) return false
        if (foregroundColor  != other.foregroundColor) return false
        if (backgroundColor  != other.backgroundColor) return false

        return true
    }
}

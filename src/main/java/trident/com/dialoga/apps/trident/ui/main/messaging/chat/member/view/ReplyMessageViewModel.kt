/*
 * Holds a reply preview's color, sender name and text with value semantics, so instances whose
 * three fields match are equal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

class ReplyMessageViewModel(
    val color: Int,
    val name: String,
    val message: String
) {
    override fun toString(): String {
        return "ReplyMessageViewModel(" +
                "name=$name, " +
                "message=$message, " +
                "color=$color)"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ReplyMessageViewModel
                && name == other.name
                && message == other.message
                && color == other.color
    }

    override fun hashCode(): Int {
        // Example: name hash 1, message hash 2 and color 3 give (1*31+2)*31+3 = 1026; larger
        // values wrap around silently.
        return name.hashCode().times(31).plus(message.hashCode()).times(31).plus(color)
    }
}

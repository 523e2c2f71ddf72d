package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/**
 * ViewModel for incoming messages from remote senders.
 *
 * Contains all data needed to render an incoming message:
 * * Message content text
 * * Formatted timestamp
 * * Background color and origin label
 */
data class MessageRemoteTextViewModel(
    /** Background color for the message bubble */
    val backgroundColor: Int,
    val message: String,
    /** Formatted date/time string for display */
    val dateText: String,
    /** Origin label text */
    val origin: String,
    /** Whether to clear the background color filter */
    val clearBackground: Boolean,
    /** Whether the origin label is shown */
    val isOriginVisible: Boolean,
    val isHighlighted: Boolean,
) {
    // Hashed and printed in content order, which differs from the constructor order.
    override fun hashCode(): Int {
        // All seven properties are used, the same set the generated equals compares, so equal
        // objects always hash equally. Int overflow simply wraps.
        var result = message.hashCode()
        result = result * 31 + dateText.hashCode()
        result = result * 31 + backgroundColor
        result = result * 31 + clearBackground.hashCode()
        result = result * 31 + origin.hashCode()
        result = result * 31 + isOriginVisible.hashCode()
        // On the JVM a Boolean hashes to 1231 when true and 1237 when false.
        result = result * 31 + isHighlighted.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageRemoteTextViewModel(message=$message, dateText=$dateText, " +
            "backgroundColor=$backgroundColor, clearBackground=$clearBackground, origin=$origin, " +
            "isOriginVisible=$isOriginVisible, isHighlighted=$isHighlighted)"
    }
}

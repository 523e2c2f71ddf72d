/*
 * Value type for one callable personalization, made of a title, a destination and an index, plus
 * two predefined entries with negative indexes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities

data class ThotPersonalization(
    val index: Int,
    val title: String,
    val destination: String,
) {

    // Hashed and printed in title, destination, index order
    override fun hashCode(): Int =
        (title.hashCode() * 31 + destination.hashCode()) * 31 + index

    /**
     * equals is still the generated one over the same three fields, so it stays consistent with
     * the hashCode above.
     */
    override fun toString(): String =
        "ThotPersonalization(title=$title, destination=$destination, index=$index)"

    companion object {

        val assistant =
            ThotPersonalization(-1, "THOTAssist", "THOTAssist")

        /**
         * The get use cases put brain first in every list, and its title is the fallback name for
         * unknown destinations.
         */
        val brain =
            ThotPersonalization(-2, "THOTBrain", "THOTBrain")
    }
}

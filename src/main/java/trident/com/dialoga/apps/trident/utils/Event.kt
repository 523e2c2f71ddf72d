package trident.com.dialoga.apps.trident.utils

/**
 * Used as a wrapper for data that represents an event.
 */
class Event<out T>(private val value: T) {

    private var consumed = false

    /**
     * Consume the value from this Event.
     * @return The consumed value and null if the value has already been consumed.
     */
    fun consume(): T? =
        if (consumed) {
            null
        } else {
            // Marked before returning, so only the first caller gets the value and later calls get
            // null.
            consumed = true
            value
        }
}

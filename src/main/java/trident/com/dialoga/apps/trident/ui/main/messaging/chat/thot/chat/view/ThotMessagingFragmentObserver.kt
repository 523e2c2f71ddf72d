package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.Observer

// Adapts a function to a LiveData Observer; two adapters are equal when they wrap the same function.
internal class ThotMessagingFragmentObserver(
    private val function: (Any?)->Unit
): Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality by function lets a new adapter around the same lambda match an already registered
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is ThotMessagingFragmentObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

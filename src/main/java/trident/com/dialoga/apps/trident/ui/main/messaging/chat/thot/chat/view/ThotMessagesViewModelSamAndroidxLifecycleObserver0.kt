/*
 * Wraps a function as a LiveData Observer whose equality and hash follow that function alone.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.TranscriptionsDispatchLambda

// Observer adapter that forwards every change to the wrapped function.
internal class ThotMessagesViewModelSamAndroidxLifecycleObserver0(
    private val function: TranscriptionsDispatchLambda,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer adapter, of any class, that wraps an equal function, so a fresh
            // wrapper around the same function equals this one.
            return getFunctionDelegate() == other.functionDelegate
        }

        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Kept in step with equals by hashing the same delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

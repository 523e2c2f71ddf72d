/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value to it. Two
 * such wrappers are equal, with matching hash codes, when their wrapped functions are equal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainExternalMessagingFragmentObserverSam internal constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(value: Any?) = function.invoke(value)
    public override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) function.equals(other.getFunctionDelegate()) else false
    public override fun getFunctionDelegate(): Function<*> = function
    public override fun hashCode() = getFunctionDelegate().hashCode()
}

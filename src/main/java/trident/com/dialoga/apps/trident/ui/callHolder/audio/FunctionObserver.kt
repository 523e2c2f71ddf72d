/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two wrappers built around the same function instance compare equal.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T : Any?>(val function: (T) -> Unit) :
  Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
    // Only an object that is both an Observer and a FunctionAdapter can be equal; anything else
    // returns false before the delegates are compared.
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}

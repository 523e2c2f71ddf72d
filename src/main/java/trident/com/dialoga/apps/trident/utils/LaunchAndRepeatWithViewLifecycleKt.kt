package trident.com.dialoga.apps.trident.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view lifecycle scope, restarting it each time the view lifecycle
 * reaches [minActiveState].
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Each time the view lifecycle falls below minActiveState, repeatOnLifecycle cancels
        // block. It runs block again when the state returns. The outer coroutine ends when the
        // view is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

/** Runs the suspending handler for the bound message on the default dispatcher. */
class ImMessageCoroutineLauncher(
    private val scope: CoroutineScope,
    private val function: suspend (ImMessage) -> Unit,
    private val message: ImMessage,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; the handler runs later, and its failures reach the scope, not the
        // caller.
        scope.launch(Dispatchers.Default) { function(message) }
    }
}

/*
 * Bridges java.util.Timer to coroutines: each tick starts one monitor pass in the monitor's scope.
 */
package trident.com.dialoga.apps.trident.external.conversation

import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one inactivity check of the external conversations on the IO dispatcher.
 */
class ScheduledStartTask(
    private val monitor: ExternalConversationInactivityMonitor
) : TimerTask() {

    override fun run() {
        monitor.tridentScope.launch(Dispatchers.IO) {
            try {
                monitor.updateExternalConversations()
            } catch (cause: Exception) {
                monitor.loggerApi.logError(cause, ExternalConversationInactivityMonitor.TAG, "updateExternalConversations")
            }
        }
    }
}

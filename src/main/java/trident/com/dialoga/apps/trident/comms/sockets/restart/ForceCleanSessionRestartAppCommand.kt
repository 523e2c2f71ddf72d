/*
 * Restarts by asking LogoutService to clear the session: the intent carries clearSessionAction,
 * and JobIntentService runs the work in that service off the caller's thread.
 */
package trident.com.dialoga.apps.trident.comms.sockets.restart

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import trident.com.dialoga.apps.trident.domain.useCases.logout.LogoutService

class ForceCleanSessionRestartAppCommand(private val context: Context) : RestartAppCommand {
    override fun restart() {
        val intent = Intent(
            context,
            LogoutService::class.java
        ).apply { action = LogoutService.clearSessionAction }
        // JobIntentService expects one fixed job id for each service class across all enqueues.
        JobIntentService.enqueueWork(context, LogoutService::class.java, 1000, intent)
    }
}

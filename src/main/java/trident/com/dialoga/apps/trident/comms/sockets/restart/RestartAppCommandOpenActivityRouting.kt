/*
 * Restarts by opening LoginActivity from any Context. NEW_TASK lets a non-activity context start
 * it, and CLEAR_TOP closes activities above an existing LoginActivity instead of stacking another.
 */
package trident.com.dialoga.apps.trident.comms.sockets.restart

import android.content.Context
import android.content.Intent
import trident.com.dialoga.apps.trident.ui.login.LoginActivity

class RestartAppCommandOpenActivityRouting(private val context: Context) : RestartAppCommand {
    override fun restart() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.apply {
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/*
 * Treats the app as foreground only if ActivityManager lists a process named after the package
 * with foreground importance; any other outcome means background.
 */
package trident.com.dialoga.apps.trident.observers

import android.app.ActivityManager
import android.content.Context

class ActivityManagerBackgroundChecker(private val context: Context) : BackgroundChecker {
    override fun isInBackground(): Boolean {
        val packageName = context.packageName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        // A null process list is treated as empty, so the result is true.
        for (process in appProcesses ?: listOf()) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == packageName) {
                return false
            }
        }
        return true
    }
}

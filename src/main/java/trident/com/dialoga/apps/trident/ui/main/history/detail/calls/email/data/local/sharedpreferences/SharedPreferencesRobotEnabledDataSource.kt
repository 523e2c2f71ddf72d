/*
 * Keeps one robot flag as a boolean in SharedPreferences under its own fixed key.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.local.sharedpreferences

import android.content.SharedPreferences
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource

class SharedPreferencesRobotEnabledDataSource(private val preferences: SharedPreferences) :
    RobotEnabledDataSource {

    override fun getRobotEnabled(): Boolean {
        // A key that was never written reads as true, so the robot counts as enabled by default.
        return preferences.getBoolean(SEND_ROBOT_FLAG_KEY, true)
    }

    override fun setRobotEnabled(flag: Boolean): Unit? {
        val editor = preferences.edit()
        editor.putBoolean(SEND_ROBOT_FLAG_KEY, flag)
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply()
        // Returns Unit every time, never null.
        return Unit
    }

    companion object {
        private const val SEND_ROBOT_FLAG_KEY = "sendRobotFlagKey"
    }
}

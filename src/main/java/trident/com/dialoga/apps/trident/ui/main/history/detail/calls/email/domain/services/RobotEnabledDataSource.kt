/*
 * Contract for the stored robot flag, bound to a SharedPreferences implementation.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services

interface RobotEnabledDataSource {
    fun getRobotEnabled(): Boolean
    fun setRobotEnabled(enabled: Boolean): Unit?
}

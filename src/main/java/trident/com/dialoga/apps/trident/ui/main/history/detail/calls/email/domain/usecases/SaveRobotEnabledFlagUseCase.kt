/*
 * Writes the robot flag through RobotEnabledDataSource, from coroutine callers.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource

class SaveRobotEnabledFlagUseCase @Inject constructor(
    private val robotEnabledDataSource: RobotEnabledDataSource
) {
    /**
     * The write runs directly on the calling coroutine's thread, and its Unit? result is ignored.
     */
    suspend fun saveRobotEnabledFlag(enabled: Boolean) {
        robotEnabledDataSource.setRobotEnabled(enabled)
    }
}

/*
 * Decides whether the robot option counts as active by combining the stored robot flag with the
 * transcription source's showing state.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.RobotEnabledDataSource

class GetRobotEnabledFlagUseCase @Inject constructor(
    private val robotEnabledDataSource: RobotEnabledDataSource,
    private val showTranscriptionsDataSource: ShowTranscriptionsDataSource
) {
    /**
     * Both must be true, so a stored true with isShowing() false yields false. Because &&
     * short-circuits, isShowing() is not called when the stored flag is false.
     */
    fun isRobotEnabledActive(): Boolean {
        return robotEnabledDataSource.getRobotEnabled() && showTranscriptionsDataSource.isShowing()
    }
}

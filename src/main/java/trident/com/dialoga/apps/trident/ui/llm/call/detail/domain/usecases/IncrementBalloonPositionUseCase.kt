/*
 * Advances the balloon position stored for one call by one.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource

class IncrementBalloonPositionUseCase @Inject constructor(
    private val balloonPositionDataSource: CallLLMHistoryBalloonPositionDataSource
) {

    fun incrementBalloonPosition(
        callUID: String
    ) {

        // A call with no stored position counts as 0, so the first increment stores 1 and a stored
        // 4 becomes 5.
        val balloonPosition = (balloonPositionDataSource.getBalloonPosition(callUID) ?: 0) + 1

        balloonPositionDataSource.setBalloonPosition(callUID, balloonPosition)

    }

}

/*
 * Fetches the current storm call and, if the fetch succeeds, tells the view coordinator to show
 * the preview. It then schedules a timeout at the call's preview end time when one is given. Any
 * exception is only logged at debug level, so the caller never sees a failure.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import android.util.Log

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator

class CheckIfAnyStormPreviewCallDetailsAvailableUseCase @Inject constructor(
    private val stormAPI: StormAPI,
    private val stormViewCoordinator: StormViewCoordinator,
    private val timeoutPreviewStormCallUseCase: TimeoutPreviewStormCallUseCase,
) {

    suspend fun checkAvailability() {
        try {
            val stormCall: StormCall = stormAPI.fetchCurrentStorm()
            // The preview is shown before the timeout is scheduled, so a scheduling failure is
            // logged but the preview stays shown.
            stormViewCoordinator.preview()
            stormCall.timePreviewEnd?.let { timePreviewEnd ->
                timeoutPreviewStormCallUseCase.scheduleTimeout(
                    timePreviewEnd
                )
            }
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
        }
    }

    companion object {
        private const val TAG = "CheckIfAnyStormPreviewCallDetailsAvailableUseCase"
    }
}

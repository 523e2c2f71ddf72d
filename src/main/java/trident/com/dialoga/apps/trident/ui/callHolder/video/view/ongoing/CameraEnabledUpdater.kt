package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import kotlinx.coroutines.flow.collectLatest

/** Collects a `Flow<Boolean>` of camera-enabled values and pushes
 *  each emission into [ScreenSharingVideoCallViewModel.getCameraEnabledFlow]
 *  until cancelled. **/
internal suspend fun updateCameraEnabled(
    flow: kotlinx.coroutines.flow.Flow<Boolean>,
    model: ScreenSharingVideoCallViewModel,
) {
    // Suspends until the flow completes or the caller is cancelled; an empty flow writes nothing.
    flow.collectLatest { enabled ->
        model.getCameraEnabledFlow().value = enabled
    }
}

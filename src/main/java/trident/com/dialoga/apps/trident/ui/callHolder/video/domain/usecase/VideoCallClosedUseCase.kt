package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class VideoCallClosedUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    /**
     * Only conferences not yet CONNECTED are hung up, so connected ones keep running. Each slot
     * reads its state through its own getter.
     */
    fun onVideoCallClosed() {
        hallesVideoCallDataSource.videoCall?.takeIf { it.getConferenceState() != VideoConferenceState.CONNECTED }?.hangUp()
        hallesVideoCallDataSource.screenShare?.takeIf { it.getState() != VideoConferenceState.CONNECTED }?.hangUp()
        hallesVideoCallDataSource.incomingScreenShare?.takeIf { it.getCurrentState() != VideoConferenceState.CONNECTED }?.hangUp()
    }
}

/*
 * Reacts to the call being closed by hanging up, with REMOTE_ENDED, each stored conference that is
 * not CONNECTED, while connected ones keep running. Each kind reports its state differently
 * (conferenceState, state, getCurrentState()), and the incoming screen share ends through hangUp2.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class VideoCallClosedUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    fun onVideoCallClosed() {
        hallesVideoCallDataSource.videoCall?.takeIf { it.conferenceState != VideoConferenceState.CONNECTED }?.hangUp(CallEndReason.REMOTE_ENDED)
        hallesVideoCallDataSource.screenShare?.takeIf { it.state != VideoConferenceState.CONNECTED }?.hangUp(CallEndReason.REMOTE_ENDED)
        hallesVideoCallDataSource.incomingScreenShare?.takeIf { it.getCurrentState() != VideoConferenceState.CONNECTED }?.hangUp2(CallEndReason.REMOTE_ENDED)
    }
}

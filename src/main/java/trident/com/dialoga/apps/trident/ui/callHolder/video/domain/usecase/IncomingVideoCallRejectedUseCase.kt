/*
 * Ends the stored video call, outgoing screen share and incoming screen share with
 * DECLINED_ELSEWHERE, skipping any that are null. The incoming screen share is ended through
 * hangUp2.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import app.dialoga.io.hallesKit.webRTC.model.CallEndReason
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class IncomingVideoCallRejectedUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    fun declineElsewhere() {
        val reason = CallEndReason.DECLINED_ELSEWHERE
        hallesVideoCallDataSource.videoCall?.hangUp(reason)
        hallesVideoCallDataSource.screenShare?.hangUp(reason)
        hallesVideoCallDataSource.incomingScreenShare?.hangUp2(reason)
    }
}

/*
 * Hangs up the stored video call and ends the incoming screen share, skipping whichever is null.
 * The outgoing screen share is not touched.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class RejectIncomingVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    fun rejectCall() {
        hallesVideoCallDataSource.videoCall?.hangUpCall()
        hallesVideoCallDataSource.incomingScreenShare?.endCall()
    }
}

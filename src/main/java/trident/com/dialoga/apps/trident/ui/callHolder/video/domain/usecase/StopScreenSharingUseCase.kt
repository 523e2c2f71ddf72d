/*
 * Stops screen sharing on the video call and on the incoming screen share, where each is present.
 * It then stops it on ProxyScreenShareHandler, which is called even when both are null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class StopScreenSharingUseCase @Inject constructor(
    private val proxyScreenShareHandler: ProxyScreenShareHandler,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) {
    fun stopSharing() {
        hallesVideoCallDataSource.videoCall?.stopScreenShare()
        hallesVideoCallDataSource.incomingScreenShare?.stopScreenShare()
        proxyScreenShareHandler.stopScreenShare()
    }
}

/*
 * Starts screen sharing by calling ProxyScreenShareHandler directly, the same handler the in-call
 * share use case sets as a conference's start callback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler

class StartScreenSharingUseCase @Inject constructor(
    private val proxyScreenShareHandler: ProxyScreenShareHandler
) {
    fun startSharing() {
        proxyScreenShareHandler.startScreenShare()
    }
}

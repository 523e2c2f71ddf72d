package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class AcceptIncomingScreenSharingVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val navigationCoordinator: NavigationCoordinator
) {

    /**
     * Does nothing when no incoming share is held. Inside apply, startCall runs on the share.
     */
    fun accept() {
        hallesVideoCallDataSource.incomingScreenShare?.apply {
            startCall()
            navigationCoordinator.notifyHistoryOpened()
        }
    }

}

package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class FinishVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
) {

    fun finish() {
        // Declines every held session: call, then outgoing share, then incoming share; absent ones
        // are skipped. The data source is not cleared here.
        with(hallesVideoCallDataSource) {
            videoCall?.declineCall()
            screenShare?.declineCall()
            incomingScreenShare?.declineCall()
        }
    }

}

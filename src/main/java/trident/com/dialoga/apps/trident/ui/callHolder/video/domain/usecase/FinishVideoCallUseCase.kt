package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class FinishVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
) {

    fun finish() {
        // Declines every held session: call, then outgoing share, then incoming share; absent ones
        // are skipped. The data source is not cleared here.
        with(hallesVideoCallDataSource) {
            videoCall?.let { VideoConference.declineCall(it) }
            screenShare?.let { ScreenSharingVideoConference.declineCall(it) }
            incomingScreenShare?.let { IncomingScreenSharingVideoConference.declineCall(it) }
        }
    }

}

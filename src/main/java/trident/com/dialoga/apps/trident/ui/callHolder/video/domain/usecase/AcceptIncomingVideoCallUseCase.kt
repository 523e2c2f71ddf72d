package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.services.connectionService.TridentConnectionServiceManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class AcceptIncomingVideoCallUseCase @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
) {

    /**
     * Does nothing without a held call. When service is null, answering is skipped but joinCall
     * still runs.
     */
    fun accept() {
        hallesVideoCallDataSource.videoCall?.apply {
            TridentConnectionServiceManager.getService()?.answerCall(call.id)
            joinCall()
        }
    }

}

package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse

class OnMezuConnectSuccessComposite(private val delegates: ArrayList<OnMezuConnectSuccessDelegate>) :
    OnMezuConnectSuccessDelegate {
    override fun onMezuConnectSuccess(connectSuccessResponse: ConnectSuccessResponse) {
        delegates.forEach {
            it.onMezuConnectSuccess(connectSuccessResponse)
        }
    }
}

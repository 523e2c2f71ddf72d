package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse

interface OnMezuConnectSuccessDelegate {
    fun onMezuConnectSuccess(connectSuccessResponse: ConnectSuccessResponse)
}

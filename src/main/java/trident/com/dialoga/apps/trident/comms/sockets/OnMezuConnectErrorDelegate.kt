package trident.com.dialoga.apps.trident.comms.sockets

interface OnMezuConnectErrorDelegate {
    fun onMezuConnectError()
}

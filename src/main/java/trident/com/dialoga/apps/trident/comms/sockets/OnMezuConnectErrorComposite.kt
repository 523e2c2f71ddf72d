package trident.com.dialoga.apps.trident.comms.sockets

/**
 * Like the voice socket's OnVoiceConnectErrorComposite it holds no delegate: the presence
 * controller has already told the user (toast) when this runs.
 */
class OnMezuConnectErrorComposite : OnMezuConnectErrorDelegate {
    override fun onMezuConnectError() {}
}

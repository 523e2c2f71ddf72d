/*
 * Engine over two socket clients; reset and stop both disconnect the idle messi socket and then
 * the mezu client.
 */
package trident.com.dialoga.apps.trident.domain

import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.MezuClient

class SocketUtils(
    private val messiClient: MessiClient,
    private val mezuClient: MezuClient,
    private val audioCallState: AudioCallState
) : TridentEngine {

    override fun reset() {
        messiClient.disconnectSocketIfIdle()
        mezuClient.disconnect()
    }

    override fun stop() {
        // Only stop bails out during an active audio call, leaving both connections up.
        if (audioCallState.isActive) return
        messiClient.disconnectSocketIfIdle()
        mezuClient.disconnect()
    }
}

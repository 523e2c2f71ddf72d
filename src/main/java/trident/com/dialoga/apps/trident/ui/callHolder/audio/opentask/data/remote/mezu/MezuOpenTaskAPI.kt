/*
 * Adapts the domain OpenTaskAPI to the socket layer. send copies each field of an OpenTaskRequest,
 * in the same order, into a MezuOpenTaskEvent and passes that event to the injected
 * ConnectionProtocol through attachHandlers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskRequest

class MezuOpenTaskAPI(private val connectionProtocol: ConnectionProtocol): OpenTaskAPI {

    override fun send(request: OpenTaskRequest) {
        val event = MezuOpenTaskEvent(
            request.userId,
            request.duid,
            request.companyId,
            request.uid,
            request.requestId,
            request.language
        )
        // No socket handlers are attached, so the spread below passes zero handlers along with the
        // event.
        val handlers = arrayOf<SocketHandler>()

        connectionProtocol.attachHandlers(event, *handlers)
    }

}

package trident.com.dialoga.apps.trident.mezu

import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventHandlerMezu
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.mezu.contact.event.LogoutEvent

open class MezuClient(
    private val connectionProtocol: SocketMezuPresenceController,
    private val widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle,
) {

    init {
        // The holder callback is the only place here that sets connectivity to true.
        connectionProtocol.setClientHolder { widgetConnectivityLifeCycle.connectivityState.value = true }
    }

    fun connect() {
        connectionProtocol.connect()
    }

    fun disconnect() {
        connectionProtocol.resetConnection()
        // Connectivity is cleared directly rather than waiting for a callback from the controller.
        widgetConnectivityLifeCycle.connectivityState.value = false
    }

    fun setDelegates(
        onConnectSuccessDelegate: OnMezuConnectSuccessDelegate,
        onMezuConnectErrorDelegate: OnMezuConnectErrorDelegate,
        onUserAssignedMezuDelegate: OnUserAssignedMezuDelegate,
        socketEventHandlerMezu: SocketEventHandlerMezu,
    ) {
        connectionProtocol.connectSuccessDelegate = onConnectSuccessDelegate
        connectionProtocol.connectErrorDelegate = onMezuConnectErrorDelegate
        connectionProtocol.userAssignedDelegate = onUserAssignedMezuDelegate
        connectionProtocol.mezuEventHandler = socketEventHandlerMezu
    }

    fun logout() {
        // Emitted with no handlers, so no callback is registered for a reply.
        connectionProtocol.attachHandlers(LogoutEvent())
    }
}

/*
 * Gives the app one injected entry point to the socket presence controller and mirrors connection
 * status into the widget connectivity state. On construction it sets itself as the controller's
 * connect listener, so the controller's connect callback sets connectivity to true. disconnect
 * resets the connection and sets connectivity to false. setDelegates copies the caller's callbacks
 * straight onto the controller's fields, and logout emits a logout event.
 */
package trident.com.dialoga.apps.trident.mezu

import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectedListener
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectSuccessDelegate
import trident.com.dialoga.apps.trident.comms.sockets.OnUserAssignedMezuDelegate
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventHandlerMezu
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.mezu.contact.event.LogoutEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class MezuClient @Inject constructor(
    private val connectionProtocol: SocketMezuPresenceController,
    private val widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle,
) {

    init {
        // The controller hands its connect event to this client through the holder.
        connectionProtocol.clientHolder = OnMezuConnectedListener { onMezuConnected() }
    }

    /** The only place here that sets connectivity to true. */
    fun onMezuConnected() {
        widgetConnectivityLifeCycle.connectivityState.value = true
    }

    fun connect() {
        connectionProtocol.connect()
    }

    fun disconnect() {
        // The connection is reset before the state changes, so observers see false only after the
        // reset call has returned.
        connectionProtocol.resetConnection()
        // This is set directly rather than through a listener, so the state is false as soon as
        // disconnect returns.
        widgetConnectivityLifeCycle.connectivityState.value = false
    }

    fun setDelegates(
        onConnectSuccessDelegate: OnMezuConnectSuccessDelegate,
        onMezuConnectErrorDelegate: OnMezuConnectErrorDelegate,
        onUserAssignedMezuDelegate: OnUserAssignedMezuDelegate,
        socketEventHandlerMezu: SocketEventHandlerMezu,
    ) {
        // Each assignment replaces whatever delegate was there before, so only the latest caller's
        // callbacks receive events.
        connectionProtocol.connectSuccessDelegate = onConnectSuccessDelegate
        connectionProtocol.connectErrorDelegate = onMezuConnectErrorDelegate
        connectionProtocol.userAssignedDelegate = onUserAssignedMezuDelegate
        connectionProtocol.mezuEventHandler = socketEventHandlerMezu
    }

    fun logout() {
        // No handlers are passed, so this call attaches no callback for a reply to the logout.
        connectionProtocol.attachHandlers(LogoutEvent())
    }
}

/*
 * A base Connection that carries a UUID and defines no-op hooks, which TridentCallConnection
 * overrides, so callers can use any TridentConnection the same way.
 */
package trident.com.dialoga.apps.trident.services.connectionService

import android.telecom.CallEndpoint
import android.telecom.Connection
import java.util.UUID
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause

open class TridentConnection(private val connectionId: UUID): Connection() {

    /**
     * The default is an empty endpoint list.
     */
    open fun getAvailableEndpoints(): List<CallEndpoint>{
        return  emptyList()
    }

    open fun disconnectWithCause(cause: MessiDisconnectCause){

    }

    open fun resumeIfHeld() {

    }

    open fun getConnectionId() = connectionId
}

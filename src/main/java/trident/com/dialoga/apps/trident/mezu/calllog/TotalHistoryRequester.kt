/*
 * Asks for the latest page of total history: request builds a GetTotalHistoryEvent, whose payload
 * carries "last", and passes it to the injected connection protocol.
 */
package trident.com.dialoga.apps.trident.mezu.calllog

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.calllog.event.GetTotalHistoryEvent

class TotalHistoryRequester @Inject constructor(private val connectionProtocol: ConnectionProtocol) {
    fun request() {
        connectionProtocol.attachHandlers(GetTotalHistoryEvent())
    }
}

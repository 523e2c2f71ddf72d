/*
 * Requests the next page of total history by building a GetNextTotalHistoryEvent for the given
 * timestamp and passing it to the connection protocol with an empty handler array.
 */
package trident.com.dialoga.apps.trident.comms.sockets.totalhistory

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.calllog.event.GetNextTotalHistoryEvent
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.services.TotalHistoryRecordRequester

class MezuTotalHistoryRecordRequester @Inject constructor(private val connectionProtocol: ConnectionProtocol): TotalHistoryRecordRequester {

    override fun requestRecords(timestamp: Long) {
        val event = GetNextTotalHistoryEvent(timestamp)
        // No handlers are supplied, so this class registers nothing to receive the reply.
        val handlers = emptyArray<SocketHandler>()

        connectionProtocol.attachHandlers(event, *handlers)
    }
}

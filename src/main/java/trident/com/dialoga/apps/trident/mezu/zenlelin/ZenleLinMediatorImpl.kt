/*
 * Turns each mediator call into one event object built from its argument and passes it to the
 * connection's attachHandlers.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.zenlelin.event.ZenleLinDetailEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.event.WidgetRecordsEvent

class ZenleLinMediatorImpl @Inject constructor(private val connection: ConnectionProtocol) : ZenleLinMediator {

    override fun search(query: String) {
        // The query is wrapped unchanged, so an empty string is passed on as is.
        connection.attachHandlers(
            WidgetRecordsEvent(query)
        )
    }

    override fun loadDetail(historyId: String) {
        connection.attachHandlers(
            ZenleLinDetailEvent(historyId)
        )
    }
}

/*
 * Requests the detail of one IM history record by passing an ImRecordDetailEvent built from the
 * history id to the socket presence controller's attachHandlers.
 */
package trident.com.dialoga.apps.trident.mezu.im

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.im.event.ImRecordDetailEvent

class ImLogRecordRequester @Inject constructor(
    private val connectionProtocol: SocketMezuPresenceController
) {
    fun requestRecordDetail(
        historyId: String,
    ) {
        // The request is only the attached event, and the method returns nothing to the caller.
        connectionProtocol.attachHandlers(ImRecordDetailEvent(historyId))
    }
}

/*
 * Handles a video call transferred to this user. accept marks the widget as VIDEO and sends a
 * video status, while acceptWithListener sends a video request and then acknowledges the rejected
 * transfer.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User

/**
 * Model associated to an incoming video call which was attempted to be transferred to this User
 */
internal class TransferableWidgetVideoCall(
    private val user: User,
    private val widgetId: String,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager
) : AcceptableWidget {

    override suspend fun accept() {
        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.VIDEO, true)
        widgetMezuPresenceManager.sendVideoStatus(user.userId, user.duid, widgetId)
    }

    override suspend fun acceptWithListener() {
        // The request is sent before the rejection acknowledgement.
        widgetMezuPresenceManager.sendVideoRequest(user.userId, user.duid, widgetId)
        widgetRepository.transferRejectedAck(widgetId)
    }
}

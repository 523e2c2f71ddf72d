/*
 * Handles a chat transferred to this user. accept marks the widget as CHAT and sends a chat
 * update, while acceptWithListener sends a chat notice and then acknowledges the rejected
 * transfer.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User

/**
 * Model associated to an incoming chat which was attempted to be transferred to this User
 */
internal class TransferableWidgetChat(
    private val user: User,
    private val widgetId: String,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager
) : AcceptableWidget {

    override suspend fun accept() {
        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.CHAT, true)
        widgetMezuPresenceManager.sendChatUpdate(user.userId, user.duid, widgetId)
    }

    override suspend fun acceptWithListener() {
        // The notice is sent before the rejection acknowledgement.
        widgetMezuPresenceManager.sendChatNotice(user.userId, user.duid, widgetId)
        widgetRepository.transferRejectedAck(widgetId)
    }
}

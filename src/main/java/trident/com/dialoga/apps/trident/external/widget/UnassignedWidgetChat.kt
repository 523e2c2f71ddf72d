/*
 * Accepts an unassigned chat widget by setting its type to CHAT in the repository and then sending
 * a chat event with the user's id; unlike the audio call variant, it writes no preferences.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User

internal class UnassignedWidgetChat(
    private val user: User,
    private val widgetId: String,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
) :
    AcceptableWidget {
    override suspend fun accept() {
        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.CHAT, false)
        widgetMezuPresenceManager.sendChatEvent(user.userId, widgetId)
    }

    /**
     * No-op.
     */
    override suspend fun acceptWithListener() {
    }

}

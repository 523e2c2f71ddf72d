/*
 * Handles a call transferred to this user. accept saves auto-accept preferences for the next call,
 * marks the widget as CALL in the repository and sends a call status. acceptWithListener instead
 * sends a call request and acknowledges a rejected transfer.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * Model associated to an incoming call which was attempted to be transferred to this User
 */
internal class TransferableWidgetAudioCall(
    private val user: User,
    private val widgetId: String,
    private val incomingCallNumber: String,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val preferenceUtils: PreferenceUtils
) : AcceptableWidget {

    override suspend fun accept() {
        // The timestamp, widget id and incoming number are all saved before the repository update
        // and the status message.
        preferenceUtils.setAutoAcceptNextCall(System.currentTimeMillis())
        preferenceUtils.setAutoAcceptAssociatedWidget(widgetId)
        preferenceUtils.setAutoAcceptIncomingNumber(incomingCallNumber)

        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.CALL, true)
        widgetMezuPresenceManager.sendCallStatus(user.userId, user.duid, widgetId)
    }

    override suspend fun acceptWithListener() {
        widgetMezuPresenceManager.sendCallRequest(user.userId, user.duid, widgetId)
        widgetRepository.transferRejectedAck(widgetId)
    }
}

/*
 * Accepts an unassigned audio call widget. It stores the current time, the widget id and the
 * incoming number through the auto-accept preference setters. It then sets the widget type to CALL
 * and sends a call event with the user's id for that widget.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

internal class UnassignedWidgetAudioCall(
    private val user: User,
    private val widgetId: String,
    private val incomingCallNumber: String,
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val preferenceUtils: PreferenceUtils
) :
    AcceptableWidget {
    override suspend fun accept() {
        preferenceUtils.setAutoAcceptNextCall(System.currentTimeMillis())
        preferenceUtils.setAutoAcceptAssociatedWidget(widgetId)
        preferenceUtils.setAutoAcceptIncomingNumber(incomingCallNumber)
        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.CALL, false)
        widgetMezuPresenceManager.sendCallEvent(user.userId, widgetId)
    }

    /**
     * No-op.
     */
    override suspend fun acceptWithListener() {
    }

}

/*
 * Sends a widget presence message for the current user, then stores auto-accept state in
 * preferences: the current time, the widget id and the widget's userId as the incoming number. The
 * steps run in order, so the preferences are written only after the send returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class CallToWidgetUseCase @Inject constructor (
    private val userDataSource: UserDataSource,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val preferenceUtils: PreferenceUtils,
    private val widgetDataSource: WidgetDataSource,
) {

    suspend operator fun invoke(widgetId: String) {

        // With no stored user, the method returns before the widget lookup, so nothing is sent or
        // stored.
        val user = userDataSource.getUser() ?: return

        // The widget is read before anything is sent. If it is not found, no presence message
        // is sent and no auto-accept state is stored.
        val widget = widgetDataSource.fetchWidget(widgetId) ?: return

        widgetMezuPresenceManager.sendWidgetId(widgetId, user.duid, user.userId)

        // The time is read just after the send, and this value is stored as the next auto-accept
        // call time.
        val nextAcceptModeCall = System.currentTimeMillis()

        preferenceUtils.setAutoAcceptNextCall(nextAcceptModeCall)
        preferenceUtils.setAutoAcceptAssociatedWidget(widgetId)
        // The stored incoming number is the widget's userId, not the current user's.
        preferenceUtils.setAutoAcceptIncomingNumber(widget.userId)

    }
}

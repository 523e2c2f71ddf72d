package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource

class CancelWidgetTransferUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource,
    private val userDataSource: UserDataSource,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager
) {
    suspend operator fun invoke(widgetId: String) {


        // Unlike the other widget actions, this reads the widget before checking the user. With
        // no user, no cancel event is sent.
        val widget = widgetDataSource.fetchWidget(widgetId) ?: return
        val user = userDataSource.getUser() ?: return

        val myUserId = user.userId
        val myDUID = user.duid

        /// notify the widget that transfer was cancelled
        widgetMezuPresenceManager.sendTypedEvent(myUserId, myDUID, widgetId, widget.widgetType)

    }
}

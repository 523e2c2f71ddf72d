/*
 * Moves a stored widget to a new target and announces the move. transfer looks up the current
 * user, then the widget by id, and returns quietly if either is missing. Otherwise it deletes the
 * widget from the local data source, writes the target title onto the copy it already fetched, and
 * acknowledges that copy through the repository. It then sends one presence message, chosen by the
 * target type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import javax.inject.Inject

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType

class WidgetTransferer @Inject constructor(
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val userDataSource: UserDataSource,
    private val widgetDataSource: WidgetDataSource
) {
    suspend fun transfer(
        widgetId: String, widgetTitle: String, transferableType: WidgetTransferableType
    ) {
        val user = userDataSource.getUser()
        user ?: return
        val deletedWidget = widgetDataSource.fetchWidget(widgetId)
        deletedWidget ?: return
        // Deletion comes before the acknowledgment, so the repository call and the presence
        // message both work from the in-memory copy, not from storage.
        widgetDataSource.deleteWidget(widgetId)
        deletedWidget.transferTo = widgetTitle
        widgetRepository.transferAck(deletedWidget)
        // Announce the transfer according to the kind of target
        when (transferableType) {
            // Only the contact case also sends the widget type. The other three send the user id,
            // duid, widget id and title.
            WidgetTransferableType.CONTACT -> widgetMezuPresenceManager.sendTransfer(
                user.userId,
                user.duid,
                widgetId,
                widgetTitle,
                deletedWidget.widgetType
            )

            WidgetTransferableType.GROUP -> widgetMezuPresenceManager.sendGroupJoin(
                user.userId,
                user.duid,
                widgetId,
                widgetTitle
            )

            WidgetTransferableType.CHANNEL -> widgetMezuPresenceManager.sendChannelJoin(
                user.userId,
                user.duid,
                widgetId,
                widgetTitle
            )

            WidgetTransferableType.BROADCAST_LIST -> widgetMezuPresenceManager.sendBroadcastList(
                user.userId,
                user.duid,
                widgetId,
                widgetTitle
            )
        }
    }
}

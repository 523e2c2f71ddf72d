/*
 * Reacts to widget notifications by passing a transfer-accepted ack on to the use case, but only
 * for video widgets. Of the notifier methods only requestNotification does anything; the rest are
 * empty, so other events are ignored. The widget is looked up through the data source before the
 * use case runs.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetNotifier
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleVideoWidgetTransferAcceptedACK

class MezuHandleVideoWidgetTransferAcceptedACK @Inject constructor(
    private val handleVideoWidgetTransferAcceptedACK: HandleVideoWidgetTransferAcceptedACK,
    private val widgetDataSource: WidgetDataSource,
) : WidgetNotifier {

    override fun notifyClosed(widgetId: String) {
    }

    override fun notifyTransferred(widgetId: String) {
    }

    override fun notifyAssigned(widgetId: String, by: String) {
    }

    /**
     * This is a suspend function, so callers must run it in a coroutine, and the use case is
     * invoked from that same context.
     */
    override suspend fun requestNotification(widgetId: String) {
        // A null result, meaning no such widget, ends the call here.
        val conversation = this.widgetDataSource.getWidgetConversation(widgetId) ?: return
        // Only video widgets are handled here.
        if (conversation.widgetType != WidgetConversation.WidgetType.VIDEO) {
            return
        }
        // The use case object is called directly and receives only the widget id, not the
        // looked-up conversation.
        handleVideoWidgetTransferAcceptedACK(widgetId)
    }

    override fun notifyAccepted(widgetId: String) {
    }

    override fun notifyUnassigned(widgetId: String) {
    }

    override fun notifyReopened(widgetId: String) {
    }

    override fun notifyLabelsChanged(widgetId: String) {
    }

    override fun notifyRemoved(widgetId: String) {
    }

    override fun notifyQueued(widgetId: String) {
    }

    override fun notifyMessage(widgetId: String, message: String) {
    }

    override fun notifyTyping(widgetId: String) {
    }
}

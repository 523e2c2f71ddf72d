/*
 * Ends the local video call or screen share tied to a widget when that widget is closed.
 * notifyClosed checks the three call slots held by the data source, each against the widget id,
 * and declines any whose remote user matches; every other notification is ignored.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.external.widget.WidgetNotifier
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class MezuOnVideoWidgetDisconnected @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
) : WidgetNotifier {

    override fun notifyClosed(widgetId: String) {
        // Each slot is checked on its own, so if more than one matches they are all declined, and
        // a null slot is skipped. Unlike the transfer handler, disconnect callbacks are not
        // cleared before declining.
        this.hallesVideoCallDataSource.videoCall
            ?.takeIf { it.call.remoteUserId == widgetId }
            ?.declineCall()
        this.hallesVideoCallDataSource.screenShare
            ?.takeIf { it.call.remoteUserId == widgetId }
            ?.declineCall()
        this.hallesVideoCallDataSource.incomingScreenShare
            ?.takeIf { it.call.remoteUserId == widgetId }
            ?.declineCall()
    }

    override fun notifyTransferred(widgetId: String) {
    }

    override fun notifyAssigned(widgetId: String, by: String) {
    }

    override suspend fun requestNotification(widgetId: String) {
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

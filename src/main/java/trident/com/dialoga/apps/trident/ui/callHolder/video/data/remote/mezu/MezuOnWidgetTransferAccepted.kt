/*
 * Ends local video and screen share calls for a widget when the widget is assigned, checking the
 * same three call slots of the data source by remote user id. Only notifyAssigned acts; the other
 * notifications do nothing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.external.widget.WidgetNotifier
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

class MezuOnWidgetTransferAccepted @Inject constructor(
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
) : WidgetNotifier {

    override fun notifyClosed(widgetId: String) {
    }

    override fun notifyTransferred(widgetId: String) {
    }

    // A transfer accepted elsewhere ends the matching local call.
    override fun notifyAssigned(widgetId: String, by: String) {
        // Each matching call has its disconnect callback replaced by an empty one before
        // declineCall, so any callback fired during the decline does nothing; reversing the order
        // could let the old callback run.
        this.hallesVideoCallDataSource.videoCall?.takeIf {
            it.call.remoteUserId == widgetId
        }?.also { it.disconnectListener = {} }?.declineCall()
        // Each call type clears its callback its own way: onDisconnect here, setHangUpCallback for
        // the incoming share.
        this.hallesVideoCallDataSource.screenShare?.takeIf {
            it.call.remoteUserId == widgetId
        }?.also { it.onDisconnect = {} }?.declineCall()
        this.hallesVideoCallDataSource.incomingScreenShare?.takeIf {
            it.call.remoteUserId == widgetId
        }?.also { it.setHangUpCallback {} }?.declineCall()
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

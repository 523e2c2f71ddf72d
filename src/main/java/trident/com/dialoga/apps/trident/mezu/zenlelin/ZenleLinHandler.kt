/*
 * Parses widget notification and widget detail socket events into response objects and passes the
 * successful ones to one listener. At construction, two private handlers are wrapped in
 * SocketHandler entries keyed by event name and given to the connection. The listener set later
 * through setListener receives the parsed results.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import javax.inject.Singleton
import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationDetailEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationsEvent

@Singleton
class ZenleLinHandler @Inject constructor(private val connection: ConnectionProtocol) : ZenleLinHandlerProtocol {

    /**
     * Null until setListener runs, so events that arrive before then are parsed but not delivered,
     * and each call replaces the prior listener.
     */
    private var handlerListener: ZenleLinHandlerListener? = null

    init {
        connection.unregisterHandler(
            SocketHandler(
                EVENT_NAME_WIDGET_NOTIFICATION,
                ::handleRecordsEvent
            )
        )

        connection.unregisterHandler(
            SocketHandler(
                EVENT_NAME_WIDGET_DETAILS,
                ::handleDetailsEvent
            )
        )
    }

    override fun setListener(zenleLinHandlerListener: ZenleLinHandlerListener) {
        handlerListener = zenleLinHandlerListener
    }

    private fun handleRecordsEvent(args: Array<Any?>) {
        val event = WidgetNotificationsEvent.fromJson(args[0].toString())
        // Delivers only when data is non-null and success is true, so an empty list is still
        // passed on.
        event.data?.let { widgetNotifications ->
            if (event.success) {
                handlerListener?.onWidgetNotifications(widgetNotifications)
            }
        }
    }

    private fun handleDetailsEvent(args: Array<Any?>) {
        // Unlike the records path, the whole event goes to the listener, and it is checked only
        // for its success flag.
        val event = WidgetNotificationDetailEvent.fromJson(args[0].toString())
        if (event.success) {
            handlerListener?.onWidgetNotificationDetail(event)
        }
    }

    companion object {
        private const val EVENT_NAME_WIDGET_NOTIFICATION = "getWidgetNotifications"
        private const val EVENT_NAME_WIDGET_DETAILS = "getWidgetDetails"
    }
}

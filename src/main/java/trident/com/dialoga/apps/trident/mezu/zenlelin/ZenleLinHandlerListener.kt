package trident.com.dialoga.apps.trident.mezu.zenlelin

import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationDetailEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.response.WidgetNotificationsData

/**
 * Implemented inside ZenleLinManager; called only for events whose success flag is set.
 */
interface ZenleLinHandlerListener {
    fun onWidgetNotifications(widgetNotifications: List<WidgetNotificationsData>)

    fun onWidgetNotificationDetail(widgetNotificationDetailEvent: WidgetNotificationDetailEvent)
}

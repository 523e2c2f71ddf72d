/*
 * Extension on RoomWidgetDao_Impl that hands itself, the widget ids and the type to
 * RoomWidgetDaoDefaults.resetUnassignedWidgets and returns its result unchanged.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

internal suspend fun RoomWidgetDao_Impl.resetUnassignedWidgetsStep(widgetIds: ArrayList<String>, widgetType: WidgetConversation.WidgetType) =
 RoomWidgetDaoDefaults.resetUnassignedWidgets(this, widgetIds, widgetType)

/*
 * Passes the conversation id, widget type and accepted flag, with this DAO, to
 * RoomWidgetDaoDefaults.updateOrInsertAcceptedLocally and returns its result unchanged.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

internal suspend fun RoomWidgetDao_Impl.updateOrInsertAcceptedLocallyStep(conversationId: String, widgetType: WidgetConversation.WidgetType, accepted: Boolean) =
 RoomWidgetDaoDefaults.updateOrInsertAcceptedLocally(this, conversationId, widgetType, accepted)

/*
 * Delegates to RoomWidgetDaoMessageDefaults, not RoomWidgetDaoDefaults like the sibling steps,
 * passing this DAO along.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

internal suspend fun RoomWidgetDao_Impl.resetWidgetMessagesStep(conversationId: String, messages: ArrayList<RoomActiveMessage>) =
 RoomWidgetDaoMessageDefaults.resetWidgetMessages(this, conversationId, messages)

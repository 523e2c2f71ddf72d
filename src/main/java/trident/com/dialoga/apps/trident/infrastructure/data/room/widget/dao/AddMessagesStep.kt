/*
 * Forwards a conversation's messages to RoomWidgetDaoDefaults.addMessages, with this DAO as the
 * target.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

internal suspend fun RoomWidgetDao_Impl.addMessagesStep(conversationId: String, messages: ArrayList<RoomWidgetMessageComplete>) =
 RoomWidgetDaoDefaults.addMessages(this, conversationId, messages)

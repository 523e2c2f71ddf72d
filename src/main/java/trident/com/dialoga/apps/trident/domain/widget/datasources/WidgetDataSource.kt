package trident.com.dialoga.apps.trident.domain.widget.datasources

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

/**
 * Flow-returning members are not suspending; callers collect them rather than awaiting a single
 * result. The member names are the ones the callers use; each comment tells what the member does.
 */
interface WidgetDataSource {
    /** The conversation with this id, labels attached, or null. */
    suspend fun fetchWidget(widgetId: String): WidgetConversation?

    /**
     * Used to retrieve chat and messages belonging to a widget and observing changes
     * @param   widgetId    Identifier of the chat
     */
    fun getWidgetMessagesFlow(widgetId: String): Flow<List<WidgetChatMessage>>

    fun getWidgetFlow(widgetId: String): Flow<WidgetConversation?>

    fun getWidgetsFlow(): Flow<List<WidgetConversation>>

    /** Every stored conversation, without labels. */
    fun getWidgetByRoomIdFlow(): Flow<List<WidgetConversation>>

    /** The conversation with this id, without labels, or null. */
    suspend fun getWidgetConversation(widgetId: String): WidgetConversation?
    /** Inserts or replaces the conversation and its labels; gives the row id. */
    suspend fun insertConversation(conversation: WidgetConversation): Long
    /** Inserts or replaces one message. */
    suspend fun insertChatMessage(message: WidgetChatMessage)

    /** Closes the conversation as transferred to someone else. */
    suspend fun removeWidgetMessages(widgetId: String)
    /** Stores the time the other side last read the conversation. */
    suspend fun updateWidgetTimestamp(widgetId: String, timestamp: Long)
    suspend fun updateWidgetType(widgetId: String, widgetType: WidgetConversation.WidgetType, enabled: Boolean)
    /** Stores the video room name of the conversation. */
    suspend fun saveWidgetNote(widgetId: String, roomName: String)

    suspend fun getAllWidgets(): List<WidgetConversation>

    suspend fun clearAllWidgets()

    /** Puts the conversation in transfer to [widgetKey] (null: no target). */
    suspend fun setWidgetKey(widgetId: String, widgetKey: String?)

    /** Accepts a video conversation transferred to this user: its messages and room name. */
    suspend fun saveWidgetMessages(widgetId: String, messages: List<WidgetChatMessage>, widgetKey: String)

    /** Adds messages to a stored conversation; those of an unknown one are dropped. */
    suspend fun appendWidgetMessages(widgetId: String, messages: List<WidgetChatMessage>)

    /** Accepts a conversation transferred to this user with its messages. */
    suspend fun replaceWidgetMessages(widgetId: String, messages: List<WidgetChatMessage>)

    /** Closes the conversation as attended elsewhere; true when it was still open. */
    suspend fun getWidgetSnapshot(widgetId: String): Boolean

    /** The message with this id, or null. */
    suspend fun getWidgetRecords(messageId: String): WidgetChatMessage?

    /** Stores [note] as the conversation's note. */
    suspend fun transactWidget(note: String, widgetId: String)
    /** Closes every conversation created before [time]. */
    suspend fun deleteWidgetsBefore(time: Long)

    /** Back to ACCEPTED with no transfer target. */
    suspend fun resetWidget(widgetId: String)

    /** The server's unassigned-pending list for one type replaces the stored one. */
    suspend fun insertWidgets(widgets: List<WidgetConversation>, status: WidgetConversation.WidgetType)
    /** The server's unassigned list for one type replaces the stored one. */
    suspend fun updateWidgets(widgets: List<WidgetConversation>, status: WidgetConversation.WidgetType)
    /** The server's pending (assigned) list for one type replaces the stored one. */
    suspend fun deleteWidgets(widgets: List<WidgetConversation>, status: WidgetConversation.WidgetType)

    /** Closes the conversation as closed by the other side. */
    suspend fun markWidgetRead(widgetId: String)
    /** Closes the conversation here. */
    suspend fun archiveWidget(widgetId: String)

    /** The conversation with this id, labels attached, or null. */
    suspend fun deleteWidget(widgetId: String): WidgetConversation?

    /** Back to ACCEPTED, keeping the transfer target. */
    suspend fun clearWidgetMessages(widgetId: String)
}

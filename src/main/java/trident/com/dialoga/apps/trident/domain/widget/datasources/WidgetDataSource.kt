package trident.com.dialoga.apps.trident.domain.widget.datasources

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

/**
 * Flow-returning members are not suspending; callers collect them rather than awaiting a single
 * result.
 */
interface WidgetDataSource {
    suspend fun fetchWidget(widgetId: String): WidgetConversation?

    /**
     * Used to retrieve chat and messages belonging to a widget and observing changes
     * @param   widgetId    Identifier of the chat
     */
    fun getWidgetMessagesFlow(widgetId: String): Flow<*>

    fun getWidgetFlow(widgetId: String): Flow<*>

    fun getWidgetsFlow(): Flow<*>

    fun getWidgetByRoomId(): Flow<*>

    suspend fun getWidgetConversation(widgetId: String): WidgetConversation?
    suspend fun insertConversation(conversation: WidgetConversation): Long
    suspend fun insertChatMessage(message: WidgetChatMessage)

    suspend fun removeWidgetMessages(widgetId: String)
    suspend fun updateWidgetTimestamp(widgetId: String, timestamp: Long)
    suspend fun updateWidgetType(widgetId: String, widgetType: WidgetConversation.WidgetType, enabled: Boolean)
    /**
     * The result is a nullable Boolean, so callers must handle null as well as true and false.
     */
    suspend fun saveWidgetNote(widgetId: String, note: String): Boolean?

    suspend fun getAllWidgets(): List<WidgetConversation?>

    suspend fun clearAllWidgets()

    suspend fun setWidgetKey(widgetId: String, widgetKey: String?)

    /**
     * widgetKey is required here, whereas setWidgetKey also accepts null.
     */
    suspend fun saveWidgetMessages(widgetId: String, messages: List<*>, widgetKey: String)

    /**
     * Entries in the list may be null.
     */
    suspend fun replaceWidgetMessages(widgetId: String, messages: List<WidgetChatMessage?>): Boolean

    suspend fun getWidgetSnapshot(widgetId: String): Any?

    suspend fun getWidgetRecords(widgetId: String): List<WidgetLogRecord>

    suspend fun transactWidget(widgetId: String, widgetKey: String)
    suspend fun deleteWidgetsBefore(time: Long)

    suspend fun resetWidget(widgetId: String)

    /**
     * Each batch call takes an untyped list and one WidgetType for the whole batch.
     */
    suspend fun insertWidgets(widgets: List<*>, status: WidgetConversation.WidgetType)
    suspend fun updateWidgets(widgets: List<*>, status: WidgetConversation.WidgetType)
    suspend fun deleteWidgets(widgets: List<*>, status: WidgetConversation.WidgetType)

    suspend fun markWidgetRead(widgetId: String)
    suspend fun archiveWidget(widgetId: String)

    /**
     * Also returns a nullable Boolean; null is a separate outcome.
     */
    suspend fun deleteWidget(widgetId: String): Boolean?

    suspend fun clearWidgetMessages(widgetId: String)

    suspend fun updateWidget(widgetId: String, update: List<*>): Boolean?
}

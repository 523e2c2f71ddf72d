package trident.com.dialoga.apps.trident.domain.widget.datasources

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

interface WidgetLogDataStore {
    suspend fun transact(widgetId: String, key: String)
    suspend fun insertRecords(records: List<WidgetLogRecord>)
    suspend fun insertRecord(record: WidgetLogRecord)
    fun getZenleLinFlow(widgetId: String): Flow<WidgetLogRecord>
    /**
     * The result is untyped and nullable; the no-op store always returns null.
     */
    fun getLatestRecord(widgetId: String): Any?
}

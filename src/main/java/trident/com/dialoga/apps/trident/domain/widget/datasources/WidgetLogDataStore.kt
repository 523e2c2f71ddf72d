package trident.com.dialoga.apps.trident.domain.widget.datasources

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

interface WidgetLogDataStore {
    /** Stores [note] as the note of the record with this id. */
    suspend fun transact(note: String, widgetId: String)
    suspend fun insertRecords(records: List<WidgetLogRecord>)
    suspend fun insertRecord(record: WidgetLogRecord)
    /** Emits null while no record has this id. */
    fun getZenleLinFlow(widgetId: String): Flow<WidgetLogRecord?>
    /** Reads the database on the calling thread; null when no record has this id. */
    fun getLatestRecord(widgetId: String): WidgetLogRecord?
}

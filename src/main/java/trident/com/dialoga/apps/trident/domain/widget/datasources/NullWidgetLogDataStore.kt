/*
 * Implements the widget log store with no storage behind it: every write is dropped and every
 * lookup reports absence.
 */
package trident.com.dialoga.apps.trident.domain.widget.datasources

import kotlinx.coroutines.flow.flow

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

// No-op store: stores nothing, emits nothing and finds nothing
class NullWidgetLogDataStore : WidgetLogDataStore {

    override suspend fun transact(
        note: String,
        widgetId: String
    ) {
    }

    override suspend fun insertRecords(records: List<WidgetLogRecord>) {
    }

    override suspend fun insertRecord(record: WidgetLogRecord) {
    }

    /**
     * Collectors see the flow complete immediately with no values, not a null emission.
     */
    override fun getZenleLinFlow(widgetId: String) = flow<WidgetLogRecord?> { }

    override fun getLatestRecord(widgetId: String): WidgetLogRecord? = null
}

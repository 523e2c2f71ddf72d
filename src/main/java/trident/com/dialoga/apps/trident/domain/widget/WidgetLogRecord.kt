/*
 * Aggregates one widget log entry: required ids, type and timestamps, plus nested lists and
 * optional note, emotions, languages and group.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecord(
    val id: String,
    val note: String?,
    val widgetUserId: String,
    val widgetType: String,
    val widgetTimestamps: WidgetLogRecordTimestamps,
    val widgetAttendedBy: List<WidgetLogRecordAttendedBy>,
    val `abstract`: List<WidgetLogRecordAbstract>,
    val emotions: WidgetLogRecordEmotions?,
    val languages: WidgetLogLanguages?,
    val groupId: String?,
    val transfers: List<WidgetLogTransfer>,
    val hasThotAssistData: Boolean
)

/*
 * Pairs summary text with an optional attitude, one Long timestamp and scored items.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecordAbstract(
    val `abstract`: String,
    val attitude: String?,
    val timestamps: Long,
    val items: List<WidgetLogRecordAbstractLogItem>
)

/*
 * Holds a keyword and an abstract keyword, each with its own Double score.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecordAbstractLogItem(
    val keyword: String,
    val score: Double,
    val abstractKeyword: String,
    val abstractScore: Double
)

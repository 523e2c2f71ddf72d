/*
 * Login and start are required; accepted, end, responseTime (an Int) and duration may be null.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecordTimestamps(
    val login: Long,
    val start: Long,
    val accepted: Long?,
    val end: Long?,
    val responseTime: Int?,
    val duration: Long?
)

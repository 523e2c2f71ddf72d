/*
 * Links an agent id to tms, a String here, unlike WidgetLogTransfer's Long tms.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecordAttendedBy(
    val tridentAgentId: String,
    val tms: String
)

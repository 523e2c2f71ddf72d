/*
 * Carries the single agent name shown as one attended-by row's text.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget

data class WidgetLogRecordAttendedByViewHolderData(val agentName: String)

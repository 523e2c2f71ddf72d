/*
 * Holds optional emotion strings for the widget side and the agent side.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogRecordEmotions(
    val widget: String?,
    val agent: String?
)

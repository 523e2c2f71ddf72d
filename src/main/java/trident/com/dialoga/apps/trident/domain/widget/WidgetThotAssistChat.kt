/*
 * Pairs a widget id with its ordered list of assistant messages.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetThotAssistChat(
    val widgetId: String,
    val messages: List<WidgetThotAssistMessage>
)

package trident.com.dialoga.apps.trident.domain.widget

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

/**
 * type is computed from widgetKey on each read and is not a constructor property, so copy() cannot
 * set it.
 */
data class WidgetThotAssistMessage(
    val text: String,
    val tms: Long,
    val widgetKey: String?
) {
    // Messages carrying a widget key are local, all others come from the LLM
    val type: ThotAssistMessageType
        get() = if (widgetKey != null) {
            ThotAssistMessageType.LOCAL
        } else {
            ThotAssistMessageType.LLM
        }
}

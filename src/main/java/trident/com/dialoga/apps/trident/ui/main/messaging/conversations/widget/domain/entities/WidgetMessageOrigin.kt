package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

/** Senders ("from") of widget messages that the chat treats apart: the virtual agent and the widget's injected form data and text. */
enum class WidgetMessageOrigin(val origin: String) {
    VA("virtual_agent"),
    WIDGET_DATA("widget_data"),
    WIDGET_TEXT("widget_text")
}

/*
 * Sealed base for widget transfer destinations; each subclass supplies title, subtitle and type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

sealed class WidgetTransferableDestiny {
    abstract val title: String

    abstract val subtitle: String

    abstract val type: WidgetTransferableType
}

package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

/** Kinds of destination a widget can be transferred to; the ordinal is the transfer list's view type. */
enum class WidgetTransferableType {
    CONTACT,
    GROUP,
    CHANNEL,
    BROADCAST_LIST
}

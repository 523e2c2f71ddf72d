package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

/**
 * RecyclerView view types of the widget text rows; [viewType] is the adapter's item view type. The
 * values lie past MessageViewHolderType's and ExternalMessageViewHolderType's so no set overlaps.
 */
enum class WidgetMessageViewHolderType(val viewType: Int) {
    TYPE_LOCAL(40),
    TYPE_REMOTE(41),
    TYPE_LOCAL_DOUBLE(42),
    TYPE_REMOTE_DOUBLE(43)
}

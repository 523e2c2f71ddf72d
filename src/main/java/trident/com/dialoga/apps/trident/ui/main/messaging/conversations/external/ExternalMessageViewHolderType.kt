package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

/**
 * RecyclerView view types of the external conversation rows; [viewType] is the adapter's item view
 * type. The values follow MessageViewHolderType's so the two sets never overlap.
 */
enum class ExternalMessageViewHolderType(val viewType: Int) {
    TYPE_LOCAL_MAP(30),
    TYPE_REMOTE_MAP(31),
    TYPE_LOCAL_VIDEO(32),
    TYPE_REMOTE_VIDEO(33),
    TYPE_LOCAL_AUDIO(34),
    TYPE_REMOTE_AUDIO(35),
    TYPE_LOCAL_CONTACT(36),
    TYPE_REMOTE_CONTACT(37),
    TYPE_LABEL(38),
    TYPE_DATE(39)
}

package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.runtime.Immutable

/** One WhatsApp or Telegram conversation row of the conversation list dialog. */
@Immutable
class ExternalChatsRowItem(
    val id: String,
    val title: String,
    val status: Int,
    val unreadMessages: Int,
    val platformIconRes: Int,
    val color: Int,
) {

    /** Left out of equals and hashCode, like the widget rows. */
    var action: (() -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ExternalChatsRowItem &&
                id == other.id &&
                title == other.title &&
                status == other.status &&
                unreadMessages == other.unreadMessages &&
                platformIconRes == other.platformIconRes &&
                color == other.color
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + status
        result = 31 * result + unreadMessages
        result = 31 * result + platformIconRes
        result = 31 * result + color
        return result
    }
}

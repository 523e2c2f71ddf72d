/*
 * Row model for a widget entry, compared by value on its five constructor fields. The mutable
 * click action stays out of equality, hashing and the text form.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.runtime.Immutable

@Immutable
class WidgetChatsRowItem (
    val id: String,
    val status: Int,
    val platformIconRes: Int,
    val title: String,
    val color: Int,
) {

    /**
     * Left out of equals and hashCode, so two items that differ only in action compare equal.
     */
    var action: (() -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WidgetChatsRowItem &&
                id == other.id &&
                title == other.title &&
                status == other.status &&
                platformIconRes == other.platformIconRes &&
                color == other.color
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + status
        // Adds no field term, so this step only shifts the hash. Equal items still hash equally,
        // because every hashed field is also compared in equals.
        result = 31 * result // unreadMessages is always 0
        result = 31 * result + platformIconRes
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "WidgetChatsRowItem(id=$id, title=$title, status=$status, unreadMessages=0, platformIconRes=$platformIconRes, color=$color)"
    }

}

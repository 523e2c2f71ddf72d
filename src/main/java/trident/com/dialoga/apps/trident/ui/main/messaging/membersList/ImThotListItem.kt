package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.R

@Immutable
class ImThotListItem(
    val id: String,
    @DrawableRes val icon: Int = R.drawable.imthot_list_item_icon,
    val name: String,
    val foregroundColor: Long,
    val backgroundColor: Long
) {
    var onClick: (() -> Unit)? = null

    override fun toString(): String {
        return "ImThotListItem(id=$id, icon=$icon, name=$name, foregroundColor=$foregroundColor, backgroundColor=$backgroundColor)"
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon
        result = 31 * result + name.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImThotListItem) return false

        return id == other.id && icon == other.icon && name == other.name && foregroundColor == other.foregroundColor && backgroundColor == other.backgroundColor
    }
}

/*
 * Holds the display state of one broadcast row, plus a tap callback set after construction.
 * Equality, hashing and toString use only id, name and isSelected.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable

@Immutable
class BroadcastListItemViewData(
    val id: String,
    val name: String,
    val isSelected: Boolean
) {
    /**
     * Not part of equals or hashCode, so two items that differ only in action compare equal.
     */
    var action: (() -> Unit)? = null

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        result = 31 * result + if (isSelected) 1231 else 1237
        return result
    }

    override fun toString(): String =
        "BroadcastListItemViewData(id=$id, name=$name, isSelected=$isSelected)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BroadcastListItemViewData) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        return true
    }
}

/*
 * Holds one selectable thot entry for the share list, plus a settable click callback. Equality
 * uses only id, name and isSelected, so two items that differ only in clickListener compare equal.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable

@Immutable
class ExternalShareThotItem(

    val id:String,
    val name: String,

    val isSelected:Boolean){

    /**
     * Set after construction and read by the row's click handler. It is left out of equals,
     * hashCode and toString.
     */
    var clickListener : (() -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalShareThotItem) return false
        if(id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // foregroundColor and backgroundColor are always 0
        result = 31 * result + 0L.hashCode()
        result = 31 * result + 0L.hashCode()
        // The fields are folded in the same order equals checks them, so equal items always give
        // equal hashes.
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        // The two color fields are printed as fixed zeros to match the constants hashed above.
        return "ExternalShareThotItem(id=$id, name=$name, foregroundColor=0, backgroundColor=0, isSelected=$isSelected)"
    }

}

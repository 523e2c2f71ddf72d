/*
 * Holds the display data for one assistant message plus optional tap and long-press handlers.
 * Equality, hashing and toString use only the five constructor values, so two messages that differ
 * only in their handlers are equal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

@Immutable
class ThotAssistViewMessage(
    val ID : String,
    val text : String,
    val time : String,
    val type : ThotAssistMessageType,
    val isSelected : Boolean
) {
    /**
     * Handlers are assigned after construction and play no part in equals or hashCode.
     */
    var onTap : (() -> Unit)? = null
    var onLongPress : (() -> Unit)? = null

    override fun hashCode(): Int {
        // Mixes the same fields as equals with the multiplier 31, so equal messages always hash
        // equally.
        var result = ID.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThotAssistViewMessage) return false
        if (ID != other.ID) return false
        if (text != other.text) return false
        if (time != other.time) return false
        if (type != other.type) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun toString(): String {
        return "ThotAssistViewMessage(ID=$ID, text=$text, time=$time, type=$type, isSelected=$isSelected)"
    }
}

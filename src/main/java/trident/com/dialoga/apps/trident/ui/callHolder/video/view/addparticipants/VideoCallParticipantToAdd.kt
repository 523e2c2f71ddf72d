/*
 * Holds the display data for one contact row in the add-participants list. Equality, hashing and
 * toString are written out field by field. All three cover the same nine properties and leave out
 * the mutable callback. Two rows that differ only in their callback therefore compare equal and
 * hash alike.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType

@Immutable
class VideoCallParticipantToAdd(
    id: String,
    icon: Int,
    name: String,
    foregroundColor: Long,
    backgroundColor: Long,
    type: ImContactListItemType,
    typingAnimation: String,
    isSelected: Boolean
) {

    val id: String = id
    val icon: Int = icon
    val name: String = name
    val foregroundColor: Long = foregroundColor
    val backgroundColor: Long = backgroundColor
    val type: ImContactListItemType = type
    /**
     * Always false, whatever typingAnimation holds; it still takes part in equality and hashing.
     */
    val isTyping: Boolean = false
    val typingAnimation: String = typingAnimation
    val isSelected: Boolean = isSelected

    /** Runs when the item is tapped; null until the view model sets it. */
    var callback: (() -> Unit)? = null

    /**
     * Folds the nine properties in the same order equals checks them. Each step multiplies by 31
     * and adds the next hash, so objects that are equal here get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon
        result = 31 * result + name.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isTyping.hashCode()
        result = 31 * result + typingAnimation.hashCode()
        result = 31 * result + isSelected.hashCode()

        return result
    }

    /**
     * Output lists each property as name=value, for example "VideoCallParticipantToAdd(id=a,
     * icon=3, ...)", and leaves out the callback.
     */
    override fun toString(): String {

        val builder = StringBuilder()

        builder.append("VideoCallParticipantToAdd(")
        builder.append("id=$id, ")
        builder.append("icon=$icon, ")
        builder.append("name=$name, ")
        builder.append("foregroundColor=$foregroundColor, ")
        builder.append("backgroundColor=$backgroundColor, ")
        builder.append("type=$type, ")
        builder.append("isTyping=$isTyping, ")
        builder.append("typingAnimation=$typingAnimation, ")
        builder.append("isSelected=$isSelected)")

        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other is VideoCallParticipantToAdd) {
            // Requires all nine properties to match; an instance of any other type is never equal.
            return this.id == other.id &&
                    this.icon == other.icon &&
                    this.name == other.name &&
                    this.foregroundColor == other.foregroundColor &&
                    this.backgroundColor == other.backgroundColor &&
                    this.type == other.type &&
                    this.isTyping == other.isTyping &&
                    this.typingAnimation == other.typingAnimation &&
                    this.isSelected == other.isSelected
        }

        return false
    }

}

/*
 * Describes one row of the contact list: its name, icon, colours, group initials, type, typing
 * state and company name. Equality and hashing are by value over these ten constructor fields. As
 * a result, two rows built from the same data compare equal even when they are separate objects.
 * The click handler is attached afterwards through a mutable property, and it takes no part in
 * equality.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.runtime.Immutable

/**
 * This annotation is a promise to Compose that the rendered fields stay the same after the object
 * is built, and all ten constructor fields are read-only vals.
 */
@Immutable
class ImContactListItem(
    val id: String,
    val icon :Int,
    val name: String,
    val foregroundColor :Long,
    val backgroundColor :Long,
    val groupInitials: List<GroupInitial>,
    val type: ImContactListItemType,
    val isTyping :Boolean,
    val typingAnimation :String,
    val companyName :String
) {
    /**
     * This property is left out of equals, hashCode and toString, so two rows that differ only in
     * their handler are still treated as equal.
     */
    var onClick : (() -> Unit)? = null

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        // List hashing and equality work element by element in order, so they rely on
        // GroupInitial's own value-based equals and hashCode.
        result = 31 * result + groupInitials.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isTyping.hashCode()
        result = 31 * result + typingAnimation.hashCode()
        result = 31 * result + companyName.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImContactListItem(id=$id, icon=$icon, name=$name, foregroundColor=$foregroundColor, backgroundColor=$backgroundColor, groupInitials=$groupInitials, type=$type, isTyping=$isTyping, typingAnimation=$typingAnimation, companyName=$companyName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImContactListItem) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (groupInitials != other.groupInitials) return false
        if (type != other.type) return false
        if (isTyping != other.isTyping) return false
        if (typingAnimation != other.typingAnimation) return false
        if (companyName != other.companyName) return false

        return true
    }
}

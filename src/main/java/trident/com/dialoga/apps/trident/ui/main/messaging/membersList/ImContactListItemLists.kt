/*
 * Groups the contact list into five sections: thot entries plus the own, unread, help and member
 * rows. These are compared and hashed as one value, so two groupings that contain equal rows in
 * the same order count as equal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.runtime.Immutable

@Immutable
class ImContactListItemLists(
    val thotList: List<ImThotListItem>,
    val ownList: List<ImContactListItem>,
    val unreadList: List<ImContactListItem>,
    val helpList: List<ImContactListItem>,
    val memberList: List<ImContactListItem>
) {
    /**
     * The companion is empty, but having it lets companion extension functions be declared on this
     * class.
     */
    companion object {}

    override fun hashCode(): Int {
        var result = thotList.hashCode()
        result = 31 * result + ownList.hashCode()
        result = 31 * result + unreadList.hashCode()
        result = 31 * result + helpList.hashCode()
        result = 31 * result + memberList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImContactListItemLists(thotList=$thotList, ownList=$ownList, unreadList=$unreadList, helpList=$helpList, memberList=$memberList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImContactListItemLists) return false

        // Each list is compared element by element in order. A difference in any single row, or a
        // change in row order, makes the two groupings unequal.
        if (thotList != other.thotList) return false
        if (ownList != other.ownList) return false
        if (unreadList != other.unreadList) return false
        if (helpList != other.helpList) return false
        if (memberList != other.memberList) return false

        return true
    }
}

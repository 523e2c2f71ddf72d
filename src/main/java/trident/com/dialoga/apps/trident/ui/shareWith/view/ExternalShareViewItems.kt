/*
 * Bundles the five lists shown on the share screen into one value. equals and hashCode compare the
 * lists by content, in a fixed order, so two instances built from equal lists count as equal. For
 * thot items, that means equal id, name and isSelected.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.runtime.Immutable

@Immutable
class ExternalShareViewItems(
    val thotList:List<ExternalShareThotItem>,
    val memberList:List<ExternalShareMemberItem>,
    val groups:List<GroupListItemViewData>,

    val externalGroups:List<GroupListItemViewData>,
    val broadcastLists:List<BroadcastListItemViewData>) {


    companion object{

    }
    /**
     * Each list's hash is combined with a multiplier of 31 in the same field order that equals
     * uses, so equal instances always hash alike.
     */
    override fun hashCode(): Int {

        var result = thotList.hashCode()
        result = 31 * result + memberList.hashCode()

        result = 31 * result + groups.hashCode()
        result = 31 * result + externalGroups.hashCode()
        result = 31 * result + broadcastLists.hashCode()
        return result

    }

    /**
     * Stops at the first list that differs. An empty list equals only another empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalShareViewItems) return false
        if(thotList != other.thotList) return false
        if(memberList != other.memberList) return false

        if(groups != other.groups) return false
        if(externalGroups != other.externalGroups) return false
        if(broadcastLists != other.broadcastLists) return false

        return true
    }

    override fun toString(): String {
        // Prints each list through its elements' own toString, so thot items appear with fixed
        // zero colors.
        return "ExternalShareViewItems(thotList=$thotList, memberList=$memberList, groups=$groups, externalGroups=$externalGroups, broadcastLists=$broadcastLists)"
    }

}

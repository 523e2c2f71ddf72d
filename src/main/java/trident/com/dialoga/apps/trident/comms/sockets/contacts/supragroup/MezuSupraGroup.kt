/*
 * Holds one group as read from JSON and converts it, with its members, into the SupraGroup model.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import com.squareup.moshi.JsonClass
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup

@JsonClass(generateAdapter = true)
data class MezuSupraGroup(
    val groupId: String,
    val groupName: String,
    val members: List<MezuSupraGroupContact>,
) {
    fun toSupraGroup(): SupraGroup {
        // Every occurrence of the prefix is removed, not just a leading one, so "trident_group_42"
        // becomes "42"; an id without the prefix passes through unchanged.
        val fullGroupId = groupId.replace("trident_group_", "")
        return SupraGroup(
            groupId = fullGroupId,
            groupName = groupName,
            members = members.map { it.toSupraGroupContact() }
        )
    }
}

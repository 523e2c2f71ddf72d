/*
 * Member of a group, identified by userId, and displayName may be null.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class GroupMember(
    val userId: String,
    val name: String,
    val displayName: String?,
)

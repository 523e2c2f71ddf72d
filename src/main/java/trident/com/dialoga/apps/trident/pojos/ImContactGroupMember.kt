package trident.com.dialoga.apps.trident.pojos

/** Membership of a user in a contact group. */
data class ImContactGroupMember(val userId: String, val groupId: String)

/*
 * Named group identified by groupId, holding its member contacts in order.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class SupraGroup(
    val groupId: String,
    val groupName: String,
    val members: List<SupraGroupContact>,
)

/*
 * Group member record whose company id and company name are both non-null.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class SupraGroupContact(
    val name: String,
    val companyId: String,
    val companyName: String,
    val userId: String,
)

/*
 * Value record of a contact's name, number, starred flag and deleted flag.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class ContactUpdate(
    val name: String,
    val number: String,
    val isStarred: Boolean,
    val isDeleted: Boolean
)

/*
 * Immutable contact record in which the phonebook and company fields are optional.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.model

data class Contact(
    val id: String,
    val name: String,
    val displayName: String,
    val owner: String,
    val isStarred: Boolean,
    val phone: String,
    val phonebookId: String? = null,
    val type: ContactType,
    val isBidirectional: Boolean = false,
    val companyId: String? = null,
    val companyName: String? = null,
) {
    /**
     * The empty companion lets extension functions be declared on Contact.Companion.
     */
    companion object {}
}

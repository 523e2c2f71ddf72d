/*
 * Carries the four contact fields sent in one remote update.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services

data class RemoteContactUpdateEventData(
        val contactId: String,
        val name: String,
        val number: String,
        val isStarred: Boolean
)

/*
 * Mirrors contact-sync callbacks into the local contact store and the presence notifiers held by
 * socketMezuPresenceController. Store work (delete, insert, save) is launched in the injected
 * scope on Dispatchers.IO, so those callbacks return before the data source finishes, and separate
 * launches have no set order between them. Progress and completion callbacks instead run
 * synchronously, on the caller's thread, across every notifier. Within onContactsLoaded one
 * coroutine deletes, then inserts, then notifies, so notifiers see the list only after both store
 * calls return.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.contact.ContactDelegate
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

class MezuContactListener @Inject constructor(private val socketMezuPresenceController: SocketMezuPresenceController, private val contactDataSource: ContactDataSource, private val scope: TridentScope) :
    ContactDelegate {

    /**
     * Passes current and total through unchanged, to onRangeChanged on every notifier.
     */
    override fun onDeleteProgress(current: Int, total: Int) {
        socketMezuPresenceController.notifiers.forEach {
            it.onRangeChanged(current, total)
        }
    }

    override fun onAddProgress(current: Int, total: Int) {
        socketMezuPresenceController.notifiers.forEach {
            it.onRangeRemoved(current, total)
        }
    }

    /**
     * Fire-and-forget: no result or failure from deleteContacts reaches the caller or the
     * notifiers.
     */
    override fun onContactsRemoved(contactIds: List<String>) {
        scope.launch(Dispatchers.IO) {
            contactDataSource.deleteContacts(contactIds)
        }
    }

    /**
     * Removals come first, so a contact that is both deleted and re-added within the same load
     * ends up stored.
     */
    override fun onContactsLoaded(newContacts: ArrayList<ContactPhone>, deletedContacts: ArrayList<String>) {
        scope.launch(Dispatchers.IO) {
            contactDataSource.deleteContacts(deletedContacts)
            // A null contactId, name or number becomes an empty string, so several contacts
            // without an id all share the id "". The contactId is also used as owner.
            val contacts = newContacts.map {
                Contact(
                    id = it.contactId ?: "",
                    name = it.name ?: "",
                    displayName = "",
                    owner = it.contactId ?: "",
                    isStarred = it.isFavorite,
                    phone = it.number ?: "",
                    type = ContactType.PERSONAL_CONTACT,
                )
            }
            contactDataSource.insertContacts(contacts)
            // Notifiers receive the same mapped list that was just inserted, not the raw
            // ContactPhone objects.
            socketMezuPresenceController.notifiers.forEach {
                // The notifier list type is erased: each notifier checks what it receives.
                @Suppress("UNCHECKED_CAST")
                it.onMessageList(ArrayList<Any>(contacts) as ArrayList<ZenleLinDetail>)
            }
        }
    }

    /**
     * Only whether error is null matters: non-null triggers onConnectionLost, null triggers
     * onReset, and the error itself is never passed on.
     */
    override fun onDeleteCompleted(error: Error?) {
        socketMezuPresenceController.notifiers.forEach {
            if (error != null) {
                it.onConnectionLost()
            } else {
                it.onReset()
            }
        }
    }

    /**
     * Uses the same null-to-empty mapping as onContactsLoaded, but stores a single contact through
     * saveContact and notifies no one.
     */
    override fun onContactUpdated(contactPhone: ContactPhone) {
        scope.launch(Dispatchers.IO) {
            contactDataSource.saveContact(
                Contact(
                    id = contactPhone.contactId ?: "",
                    name = contactPhone.name ?: "",
                    displayName = "",
                    owner = contactPhone.contactId ?: "",
                    isStarred = contactPhone.isFavorite,
                    phone = contactPhone.number ?: "",
                    type = ContactType.PERSONAL_CONTACT,
                )
            )
        }
    }

    /**
     * Unlike onContactsLoaded, this deletes nothing and sends the new contacts to no notifier.
     */
    override fun onContactsAdded(contactPhones: ArrayList<ContactPhone>) {
        scope.launch(Dispatchers.IO) {
            contactDataSource.insertContacts(contactPhones.map {
                Contact(
                    id = it.contactId ?: "",
                    name = it.name ?: "",
                    displayName = "",
                    owner = it.contactId ?: "",
                    isStarred = it.isFavorite,
                    phone = it.number ?: "",
                    type = ContactType.PERSONAL_CONTACT,
                )
            })
        }
    }

    /**
     * Non-null error calls onRetry on each notifier, otherwise onEnd; the error value is dropped.
     */
    override fun onAddCompleted(error: Error?) {
        socketMezuPresenceController.notifiers.forEach {
            if (error != null) {
                it.onRetry()
            } else {
                it.onEnd()
            }
        }
    }
}

/*
 * Adapts the public contact API to a mediator: each request method forwards to contactMediator,
 * and addContacts and deleteContacts first reset the progress counters. The init block registers a
 * listener on the handler that reports results back through contactDelegate. Success callbacks are
 * launched on scope, while onError calls the delegate directly. contactDelegate stays null until
 * setContactDelegate is called, and the safe calls drop any callback that arrives before then.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

@Singleton
class ContactManager @Inject constructor(
    internal val contactMediator: ContactMediator,
    contactHandler: ContactHandlerProtocol,
    private val scope: TridentScope,
) : ContactProtocol {

    /**
     * Within this class only addContacts writes these, setting them to 0 and the list size; -1
     * means no add batch has started.
     */
    internal var addIndex = -1
    internal var addCount = -1

    /**
     * Only deleteContacts writes these, and it skips an empty list, so they keep their previous
     * values in that case.
     */
    internal var deleteIndex = -1
    internal var deleteCount = -1

    internal var contactDelegate: ContactDelegate? = null

    init {
        contactHandler.setContactHandlerListener(object: ContactHandlerListener{
            override val contactManager = this@ContactManager

            // Not wrapped in scope.launch, so the delegate runs on whatever thread the handler
            // reports the error from.
            override fun onError() {
                contactDelegate?.onAddCompleted(java.lang.Error())
            }

            override fun onContactDelete(contactId: String) {
                scope.launch {
                    contactDelegate?.onContactsRemoved(listOf(contactId))
                }
            }

            override fun onContactChanged(phone: ContactPhone) {
                scope.launch {
                    contactDelegate?.onContactUpdated(phone)
                }
            }

            override fun onContacts(addedContacts: ArrayList<ContactPhone>, deletedContacts: ArrayList<String>) {
                scope.launch {
                    contactDelegate?.onContactsLoaded(addedContacts, deletedContacts)
                }
            }
        })
    }

    override fun deleteContact(contactId: String) {
        contactMediator.deleteContact(contactId = contactId)
    }

    override fun syncPendingDeletes() {
        contactMediator.syncPendingDeletes()
    }

    override fun clearPendingAdds() {
        contactMediator.clearPendingAdds()
    }

    override fun syncPendingAdds() {
        contactMediator.syncPendingAdds()
    }

    override fun clearPendingDeletes() {
        contactMediator.clearPendingDeletes()
    }

    override fun requestContacts(sequence: Long) {
        contactMediator.requestContacts(sequence = sequence)
    }

    override fun updateContact(contactId: String, name: String, number: String, isStarred: Boolean) {
        contactMediator.updateContact(contactId = contactId, name = name, number = number, isStarred = isStarred)
    }

    override fun addContacts(contacts: ArrayList<ContactPhone>) {
        // addCount is the full list size, for example 1200, even though the mediator sends only
        // the first 500 now and stores the rest.
        addIndex = 0
        addCount = contacts.size
        contactMediator.addContacts(contacts = contacts)
    }

    override fun deleteContacts(contacts: ArrayList<ContactPhone>) {
        // Unlike addContacts, an empty list leaves the counters alone and never reaches the
        // mediator.
        if (contacts.isNotEmpty()) {
            deleteIndex = 0
            deleteCount = contacts.size
            contactMediator.deleteContacts(contacts = contacts)
        }
    }
    
    override fun setContactDelegate(contactDelegate: ContactDelegate) {
        this.contactDelegate = contactDelegate
    }
    
}

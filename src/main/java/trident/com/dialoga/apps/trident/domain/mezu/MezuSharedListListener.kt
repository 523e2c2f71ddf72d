/*
 * Receives shared-list events through the SharedListDelegate callbacks and forwards each one to a
 * single MezuSharedListManagerSuspend. Every callback launches a coroutine on the injected
 * TridentScope and returns without waiting for the work to finish. The manager is built once from
 * the injected mediator and contact data source, and all callbacks share it.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactUpdate
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate

class MezuSharedListListener @Inject constructor(
    private val scope: TridentScope,
    sharedListMediator: SharedListMediator,
    contactDataSource: ContactDataSource
) : SharedListDelegate {
    /**
     * Built once per listener, so every launched coroutine works through this same manager
     * instance.
     */
    val suspendManager = MezuSharedListManagerSuspend(
        sharedListMediator = sharedListMediator,
        contactDataSource = contactDataSource
    )

    /**
     * The manager takes the list id first, which reverses this callback's argument order.
     */
    override fun refreshContacts(contacts: ArrayList<ContactUpdate>, sharedListId: String) {
        scope.launch {
            suspendManager.refreshSharedListContacts(sharedListId, contacts)
        }
    }

    override fun unbindSharedList(sharedListId: String) {
        scope.launch {
            suspendManager.onUnbindSharedList(sharedListId)
        }
    }

    /**
     * Only the affected ids reach the manager; sharedListId is not forwarded.
     */
    override fun deleteContacts(sharedListId: String, affected: List<String>) {
        scope.launch {
            suspendManager.deleteContacts(affected)
        }
    }

    override fun addContacts(contacts: ArrayList<Contact>, sharedListId: String) {
        scope.launch {
            suspendManager.insertContacts(sharedListId, contacts)
        }
    }

    /**
     * Only the id is forwarded; name and description stay here.
     */
    override fun bindSharedList(sharedListId: String, name: String?, description: String?) {
        scope.launch {
            suspendManager.onBindSharedList(sharedListId)
        }
    }

    /**
     * Only the final part of a shared-contact sequence binds the list at that sequence.
     */
    override fun updateSharedContact(
        sharedListId: String,
        sequence: Long?,
        isFinal: Boolean,
        contacts: ArrayList<ContactUpdate>
    ) {
        scope.launch {
            // The third argument is the negation of isFinal, so a non-final part passes true and
            // the final part passes false.
            suspendManager.refreshSharedListContacts(
                sharedListId, sequence, !isFinal, contacts
            )
        }
    }

    override fun setSharedLists(list: ArrayList<SharedList>) {
        scope.launch {
            // The whole batch goes to the manager in one call rather than list by list.
            suspendManager.onSharedLists(list)
        }
    }
}

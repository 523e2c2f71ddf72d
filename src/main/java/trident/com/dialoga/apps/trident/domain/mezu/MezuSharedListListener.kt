package trident.com.dialoga.apps.trident.domain.mezu

import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.mezu.sharedlist.SharedListDelegate

/**
 * Bridges SharedListDelegate callbacks to suspend calls. Each callback launches its own coroutine
 * on scope and returns immediately, so callers never wait for the work to finish.
 */
class MezuSharedListListener(
    private val scope: TridentScope,
    sharedListMediator: SharedListMediator,
    contactDataSource: ContactDataSource
) : SharedListDelegate {
    /**
     * Built once per listener, so every launched coroutine shares this manager.
     */
    val suspendManager = MezuSharedListManagerSuspend(
        sharedListMediator = sharedListMediator,
        contactDataSource = contactDataSource
    )

    /**
     * Nothing here orders separate launches, so an add, delete or refresh for the same list may
     * complete in any order.
     */
    override fun onRefreshSharedListContacts(contacts: ArrayList<Contact>, sharedListId: String) {
        scope.launch {
            suspendManager.refreshSharedListContacts(sharedListId, contacts)
        }
    }

    override fun onUnbindSharedList(sharedListId: String) {
        scope.launch {
            suspendManager.onUnbindSharedList(sharedListId)
        }
    }

    override fun onDeleteSharedListContacts(sharedListId: String, contactIds: MutableList<String>) {
        scope.launch {
            suspendManager.deleteContacts(contactIds)
        }
    }

    override fun onAddSharedListContacts(contacts: ArrayList<Contact>,sharedListId: String) {
        scope.launch {
            suspendManager.insertContacts(sharedListId, contacts)
        }
    }

    override fun onBindSharedList(sharedListId: String, ownerId: String?, sharedName: String?) {
        scope.launch {
            suspendManager.onBindSharedList(sharedListId)
        }
    }

    override fun onSharedContact(
        sharedListId: String,
        ownerId: Long?,
        shared: Boolean,
        contacts: ArrayList<Contact>
    ) {
        scope.launch {
            suspendManager.onSharedContact(
                sharedListId, ownerId, shared, contacts
            )
        }
    }

    override fun onSharedLists(sharedLists: ArrayList<SharedList>) {
        scope.launch {
            suspendManager.onSharedLists(sharedLists)
        }
    }
}

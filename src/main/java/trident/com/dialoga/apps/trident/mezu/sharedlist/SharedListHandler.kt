/*
 * Decodes incoming shared-list event payloads and passes them to the delegate of the manager
 * reached through the registered listener. The singleton holds at most one listener, set by
 * setListener. The companion functions are the entry points, and each takes the handler plus the
 * raw event arguments. Each one parses args[0] as JSON into its event type, converts the fields
 * into the model types the delegate expects, and calls one delegate method. Any exception thrown
 * while parsing or forwarding is caught and logged, so a bad event is dropped.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

import javax.inject.Singleton
import javax.inject.Inject
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactUpdate
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnAddSharedListContacts
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnBindSharedList
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnDeleteSharedListContacts
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnRefreshSharedListContacts
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnSharedContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnSharedLists
import trident.com.dialoga.apps.trident.mezu.sharedlist.response.OnUnbindSharedList

@Singleton
class SharedListHandler @Inject constructor() : SharedListHandlerProtocol {
    /**
     * Without a listener, every handler still parses its payload but then throws it away.
     */
    private var listener: SharedListHandlerListener? = null

    /**
     * Replaces any earlier listener, so only the latest one receives events.
     */
    override fun setListener(sharedListHandlerListener: SharedListHandlerListener) {
        listener = sharedListHandlerListener
    }

    companion object {
        private val TAG = "SharedListHandler"

        fun handleDeleteSharedListContacts(sharedListHandler: SharedListHandler, args: Array<Any?>) {
            try {
                // args[0] is turned into text with toString(), so an empty args array throws here
                // and is logged. The value's string form must be JSON.
                val json = args[0].toString()
                val onDeleteSharedListContacts: OnDeleteSharedListContacts =
                    GsonBuilder().create().fromJson(json,
                        TypeToken.get(OnDeleteSharedListContacts::class.java)
                    )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    // The safe-call chain below also skips the call when the listener is gone or
                    // the manager's delegate is null.
                    val sharedListId = onDeleteSharedListContacts.shareListId
                    val affected = onDeleteSharedListContacts.affected

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.deleteContacts(sharedListId, affected)
                    }
                }
            } catch (e: Exception) {
                // The try block also covers the delegate call, so an exception from deleteContacts
                // is logged here and does not reach the caller.
                Log.e(TAG, "onDeleteSharedListContacts Exception", e)
            }
        }

        fun handleBindSharedList(sharedListHandler: SharedListHandler, args: Array<Any?>) {
            try {
                val json = args[0].toString()
                val onBindSharedList: OnBindSharedList = GsonBuilder().create().fromJson(json,
                    TypeToken.get(OnBindSharedList::class.java)
                )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    val sharedListId = onBindSharedList.sharedListId
                    // name and description may be null and are passed on as they are.
                    val name = onBindSharedList.name
                    val description = onBindSharedList.description

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.bindSharedList(sharedListId, name, description)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onBindSharedList Exception", e)
            }
        }

        fun handleUnbindSharedList(sharedListHandler: SharedListHandler, args: Array<Any?>) {
            try {
                val json = args[0].toString()
                val onUnbindSharedList: OnUnbindSharedList = GsonBuilder().create().fromJson(json,
                    TypeToken.get(OnUnbindSharedList::class.java)
                )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    val sharedListId = onUnbindSharedList.sharedListId

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.unbindSharedList(sharedListId)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onUnbindSharedList Exception", e)
            }
        }

        fun handleSharedLists(sharedListHandler: SharedListHandler, args: Array<Any?>) {
            try {
                val json = args[0].toString()
                // Unlike the other handlers, this one decodes through OnSharedLists.fromJson
                // rather than a new Gson instance.
                val onSharedLists: OnSharedLists =
                    OnSharedLists.fromJson(json)

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    // A null sharedListIds throws here and is logged, so the delegate is not given
                    // an empty set. Each id becomes a SharedList built from that id alone.
                    val sharedLists = onSharedLists.sharedListIds!!.map {
                        SharedList(it)
                    }.toCollection(ArrayList())

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.setSharedLists(sharedLists)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onSharedLists Exception", e)
            }
        }

        /**
         * Passes sequence and isFinal through unchanged; this handler does not order or buffer
         * partial updates itself.
         */
        fun handleSharedContact(sharedListHandler: SharedListHandler, args: Array<Any?>) {
            try {
                val json = args[0].toString()
                val onSharedContact: OnSharedContact =
                    GsonBuilder().create().fromJson(json,
                        TypeToken.get(OnSharedContact::class.java)
                    )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    val sharedListId = onSharedContact.sharedListId
                    // sequence may be null, and the delegate receives it that way.
                    val sequence = onSharedContact.sequence
                    val isFinal = onSharedContact.isFinal
                    // Each incoming contact becomes a ContactUpdate built from its name, number,
                    // isStarred and isDeleted, passed by position in that order. The result is
                    // collected into an ArrayList because the delegate takes one.
                    val contacts = onSharedContact.contacts.map { ContactUpdate(it.name,it.number,it.isStarred, it.isDeleted) }.toCollection(ArrayList())

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.updateSharedContact(sharedListId, sequence, isFinal, contacts)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onSharedContact Exception", e)
            }
        }

        /**
         * Refresh and add events both carry their list id in shareListId and their contacts in
         * affected.
         */
        fun handleRefreshSharedListContacts(sharedListHandler: SharedListHandler,args: Array<Any?>) {
            try {
                val json = args[0].toString()
                val onRefreshSharedListContacts: OnRefreshSharedListContacts = GsonBuilder().create().fromJson(json,
                    TypeToken.get(OnRefreshSharedListContacts::class.java)
                )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    // The delegate's refreshContacts takes the contacts before the list id, unlike
                    // updateSharedContact.
                    val sharedListId = onRefreshSharedListContacts.shareListId
                    // Here both flags are compared with true, so a null isStarred or isDeleted
                    // becomes false.
                    val contacts = onRefreshSharedListContacts.affected.map { ContactUpdate(it.name, it.number, it.isStarred==true, it.isDeleted==true) }.toCollection(ArrayList())

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.refreshContacts(contacts, sharedListId)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onRefreshSharedListContacts Exception", e)
            }
        }

        fun handleAddSharedListContacts(sharedListHandler: SharedListHandler,args: Array<Any?>) {
            try {
                val json = args[0].toString()
                val onAddSharedListContacts: OnAddSharedListContacts = GsonBuilder().create().fromJson(json,
                    TypeToken.get(OnAddSharedListContacts::class.java)
                )

                //? Eğer Listener varsa ;
                if (null != sharedListHandler.listener) {
                    val sharedListId = onAddSharedListContacts.shareListId
                    // Each contact gets the id "<list id>.<number>"; for example, list L1 and
                    // number 555 give "L1.555". The name fills both the second and third
                    // arguments, the list id fills the fourth, and the type is always
                    // SHARED_LIST_CONTACT.
                    val contacts = onAddSharedListContacts.affected.map { Contact("${onAddSharedListContacts.shareListId}.${it.number}", it.name, it.name, onAddSharedListContacts.shareListId, it.isStarred, it.number,null, ContactType.SHARED_LIST_CONTACT, false, null, null) }.toCollection(ArrayList())

                    //? Eğer, SharedListManager üzerinde, Delegate var ise;
                    sharedListHandler.listener?.sharedListManager?.delegate?.let { sharedListDelegate ->
                        sharedListDelegate.addContacts(contacts, sharedListId)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "onContactChanged Exception", e)
            }
        }
    }
}

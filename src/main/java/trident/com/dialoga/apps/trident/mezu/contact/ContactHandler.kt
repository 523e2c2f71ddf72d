/*
 * Decodes contact events that arrive as socket arguments and forwards the results to a
 * ContactHandlerListener and to the add and edit observers. Two static entry points take the
 * handler as receiver: onContactChanged reads the action field and routes bulk add, bulk delete,
 * single delete and change payloads through Moshi adapters to the private handlers. onContact
 * handles sync replies and add or edit acknowledgements. Bulk add and delete replies advance
 * counters on the listener's contactManager and either request the next batch or finish the run.
 * The listener is optional, so listener-bound results are dropped until one is set.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import javax.inject.Singleton
import javax.inject.Inject
import com.squareup.moshi.Moshi
import org.json.JSONObject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.mezu.contact.response.OnContactAddBulkResponse
import trident.com.dialoga.apps.trident.mezu.contact.response.OnContactChangedResponse
import trident.com.dialoga.apps.trident.mezu.contact.response.OnContactDeleteBulkResponse
import trident.com.dialoga.apps.trident.mezu.contact.response.OnContactDeleteResponse
import trident.com.dialoga.apps.trident.mezu.contact.response.OnContactsResponse
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.OnAddedContactObserver
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.OnEditedContactObserver
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * Scoped as a singleton in the injection graph, so there is one listener slot for all callers, and
 * a later setContactHandlerListener replaces the earlier listener.
 */
@Singleton
class ContactHandler @Inject constructor(
    connectionProtocol: ConnectionProtocol,
    private val preferenceUtils: PreferenceUtils,
    private val loggerApi: LoggerApi,
    private val onAddedContactObserver: OnAddedContactObserver,
    private val onEditedContactObserver: OnEditedContactObserver,
    private val moshi: Moshi
) : ContactHandlerProtocol {

    private var listener: ContactHandlerListener? = null
    companion object {
        private const val TAG = "ContactHandler"

        /**
         * Only args[0] is used, read as a JSON string; any exception while parsing or handling,
         * including one from an empty args array, is logged and swallowed rather than passed on.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onContactChanged(receiver: ContactHandler, args: Array<Any?>) {
            val _this = receiver

            _this.loggerApi.logWarning(TAG, "onContactChanged: ${if (args.isEmpty()) "" else args[0]}")

            try {
                // The payload is parsed twice: once here just to read the action, then again by
                // the adapter matching that action.
                val data = JSONObject(args[0].toString())
                val changeModel = _this.moshi.adapter(OnContactChangedResponse::class.java)
                val deleteModel = _this.moshi.adapter(OnContactDeleteResponse::class.java)
                val addContactBulkModel = _this.moshi.adapter(OnContactAddBulkResponse::class.java)
                val deleteContactBulkModel =
                    _this.moshi.adapter(OnContactDeleteBulkResponse::class.java)

                // A payload with no action is treated as contact_changed; actions not listed below
                // are ignored.
                val event = data.optString("action", "contact_changed")
                event?.let {
                    when (it) {
                        "contact_deleteBulk" -> {
                            val dataNormalized =
                                deleteContactBulkModel.fromJson(args[0].toString())
                            dataNormalized?.let { obj ->
                                _this.handleContactDeleteBulk(obj)
                            }
                        }
                        "contact_delete" -> {
                            val dataNormalized =
                                deleteModel.fromJson(args[0].toString())
                            // Unsuccessful single deletes are dropped without notifying anyone.
                            dataNormalized?.let { obj ->
                                if (obj.data.success) {
                                    _this.listener?.onContactDelete(obj.data.data.contactId)
                                }
                            }
                        }
                        "contact_addBulk" -> {
                            val dataNormalized =
                                addContactBulkModel.fromJson(args[0].toString())
                            dataNormalized?.let { obj ->
                                _this.handleContactAddBulk(obj)
                            }
                        }
                        "contact_changed" -> {
                            val dataNormalized =
                                changeModel.fromJson(args[0].toString())
                            dataNormalized?.let { obj ->
                                _this.handleContactChanged(obj)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _this.loggerApi.logError(e, TAG, "onContactChanged Exception")
            }
        }

        /**
         * Branches on success. When it is true, a sequence key marks a sync reply, whose entries
         * are split into contacts to add and ids to delete; otherwise a data object whose body is
         * contact_add or contact_edit fires the matching observer, e.g.
         * {"success":true,"data":{"body":"contact_edit"}} broadcasts the edited event. When it is
         * false, action add raises the add-error event and anything else calls onError.
         */
        @JvmStatic
        fun onContact(receiver: ContactHandler, args: Array<Any?>) {
            val _this = receiver
            _this.loggerApi.logWarning(TAG, "onContact: ${if (args.isEmpty()) "" else args[0]}")
            val data = JSONObject(args[0].toString())
            val success = data.optBoolean("success", false)
            if (success) {
                if (data.has("sequence")) {
                    val addedContacts = mutableListOf<ContactPhone>()
                    val deletedContacts = mutableListOf<String>()
                    val response = OnContactsResponse.fromJson(args[0].toString())
                    if (response?.success == true) {
                        // The sequence is saved before the listener is checked, so it advances
                        // even when no listener is set.
                        _this.preferenceUtils.setContactSequence(response.sequence)
                        response.data?.let {
                            // Entries flagged deleted contribute only their id; the rest become
                            // ContactPhone objects with name, number and starred state.
                            it.forEach { item ->
                                if (item.value.deleted) {
                                    deletedContacts.add(item.contactId)
                                } else {
                                    val addedContact = ContactPhone()
                                    addedContact.contactId = item.contactId
                                    addedContact.name = item.value.name
                                    addedContact.number = item.value.number
                                    addedContact.isFavorite = item.value.isStarred
                                    addedContacts.add(addedContact)
                                }
                            }
                        }
                        // The listener gets fresh ArrayList copies of both lists, one call per
                        // reply, even when both are empty.
                        _this.listener?.onContacts(ArrayList(addedContacts), ArrayList(deletedContacts))
                    }
                } else if (data.has("data")) {
                    val body = data.getJSONObject("data")
                    if (body.has("body") && body.getString("body") == "contact_add") {
                        _this.onAddedContactObserver.broadcastOnContactAddedEvent()
                    } else if (body.has("body") && body.getString("body") == "contact_edit") {
                        _this.onEditedContactObserver.broadcastOnContactEditedEvent()
                    }
                }
            } else {
                if (data.has("action") && data.getString("action") == "add") {
                    _this.onAddedContactObserver.broadcastOnContactAddedErrorEvent()
                } else {
                    _this.listener?.onError()
                }
            }
        }
    }

    init {
        connectionProtocol.unregisterHandler(SocketHandler("contact_changed") { args -> onContactChanged(this, args) })
        connectionProtocol.unregisterHandler(SocketHandler("contact") { args -> onContact(this, args) })
    }

    override fun setContactHandlerListener(contactHandlerListener: ContactHandlerListener) {
        listener = contactHandlerListener
    }

    /**
     * Handles one acknowledged add batch; addIndex counts the contacts confirmed so far, and
     * addCount is passed along as the total.
     */
    private fun handleContactAddBulk(data: OnContactAddBulkResponse) {
        if (data.success) {
            val addedContacts = ArrayList(data.data.affected.map {
                val addedContact = ContactPhone()
                addedContact.contactId = it.contactId
                addedContact.isFavorite = it.contactData.isStarred
                addedContact.name = it.contactData.name
                addedContact.number = it.contactData.number
                return@map addedContact
            })
            listener?.let {
                val manager = it.contactManager
                // Example: with addIndex 100 and a batch of 50, addIndex becomes 150,
                // onContactsAdded gets the 50, and if more remain, onAddProgress reports 150 of
                // addCount.
                manager.addIndex = addedContacts.size + manager.addIndex
                manager.contactDelegate?.onContactsAdded(addedContacts)
                // More batches are pending: report progress and send the next one
                if (manager.contactMediator.hasPendingAdds()) {
                    manager.contactDelegate?.onAddProgress(manager.addIndex, manager.addCount)
                    manager.syncPendingAdds()
                } else {
                    // After the last batch the count is set to -1, and the pending adds are
                    // cleared before the delegate gets onAddCompleted(null).
                    manager.addIndex = -1
                    manager.clearPendingAdds()
                    manager.contactDelegate?.onAddCompleted(null)
                }
            }
        } else {
            // A failed add batch is reported only through listener.onError; onAddCompleted isn't
            // called and addIndex is left unchanged.
            listener?.onError()
        }
    }

    /**
     * Mirrors handleContactAddBulk with deleteIndex and deleteCount, forwarding only the removed
     * contact ids.
     */
    private fun handleContactDeleteBulk(data: OnContactDeleteBulkResponse) {
        if (data.success) {
            val deletedContacts = data.data.affected.map { it.contactId }
            listener?.let {
                val manager = it.contactManager
                // Example: deleteIndex 0 and 20 affected ids give 20, reported as
                // onDeleteProgress(20, deleteCount) while deletes remain pending.
                manager.deleteIndex = deletedContacts.size + manager.deleteIndex
                manager.contactDelegate?.onContactsRemoved(deletedContacts)
                // More batches are pending: report progress and send the next one
                if (manager.contactMediator.hasPendingDeletes()) {
                    manager.contactDelegate?.onDeleteProgress(manager.deleteIndex, manager.deleteCount)
                    manager.syncPendingDeletes()
                } else {
                    // The reset to -1 and the clearing of the queue both happen before
                    // onDeleteCompleted(null), the success signal.
                    manager.deleteIndex = -1
                    manager.clearPendingDeletes()
                    manager.contactDelegate?.onDeleteCompleted(null)
                }
            }
        } else {
            // Unlike a failed add, a failed delete batch reaches the delegate as onDeleteCompleted
            // with a new Error, leaving deleteIndex and pending deletes as they were.
            listener?.let {
                it.contactManager.contactDelegate?.onDeleteCompleted(Error())
            }
        }
    }

    /**
     * Acts only on successful changes. When the ids differ, the old id is reported deleted first,
     * so with oldContactId "a" and contactId "b" the listener gets onContactDelete("a") and then
     * onContactChanged for "b"; with matching ids only onContactChanged fires.
     */
    private fun handleContactChanged(data: OnContactChangedResponse) {
        if (data.data.success) {
            if (data.data.data.contactId != data.data.data.oldContactId) {
                listener?.onContactDelete(data.data.data.oldContactId)
            }
            listener?.let {
                val addedContact = ContactPhone()
                addedContact.contactId = data.data.data.contactId
                addedContact.name = data.data.data.contactData.name
                addedContact.number = data.data.data.contactData.number
                addedContact.isFavorite = data.data.data.contactData.isStarred
                listener?.onContactChanged(addedContact)
            }
        }
    }
}

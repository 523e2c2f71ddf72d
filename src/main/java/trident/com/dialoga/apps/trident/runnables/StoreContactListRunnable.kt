package trident.com.dialoga.apps.trident.runnables

import android.util.Log
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSourceWriter
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ImContactGroup
import trident.com.dialoga.apps.trident.pojos.ImContactGroupMember

/**
 * Runnable that stores the contact list received from the server.
 * This class processes a JSON array of contact groups, creates Contact objects,
 * and stores them in the device's local database.
 *
 * @property data JSON payload sent by the server
 * @property delegate Interface for async service response
 * @property channelDataStore Data store for saving group channels to the local db
 * @property imContactGroupDataSource Data source for im contact groups
 * @property imContactGroupMemberDataSource Data source for im contact group members
 */
class StoreContactListRunnable(
    private val contactDataSource: ContactDataSource,
    private val data: String,
    private val delegate: AsyncResponse,
    private val channelDataStore: ChannelDataStore,
    private val imContactGroupDataSource: ImContactGroupDataSource,
    private val imContactGroupMemberDataSource: ImContactGroupMemberDataSource,
    private val tridentScope: TridentScope,
    private val userDataSource: UserDataSource,
    private val localContactDataSourceWriter: LocalContactDataSourceWriter
    ) : Runnable {

    /**
     * Interface that can be used to warn a client class when the Thread task is complete.
     */
    interface AsyncResponse {
        fun onContactListStored()
    }

    companion object {
        private const val TAG = "StoreContactListRunnable"
    }

    /**
     * Process the contact list from JSON.
     * Parses each contact's details from the JSON object and builds a
     * corresponding Contact object.
     */
    private fun processContactList() {
        // Get text array from within the payload json object
        val payloadObject = JSONObject(data)
        // The "text" value is itself a JSON array encoded as a string, so it is parsed a second
        // time here.
        val langText = payloadObject.getString("text")
        val groups = JSONArray(langText)

        val mergedContacts: ArrayList<Contact> = arrayListOf()
        val theImContactGroups: ArrayList<ImContactGroup> = arrayListOf()
        val storedChannels = ArrayList<Channel>()
        val imContactGroupMemebers: ArrayList<ImContactGroupMember> = arrayListOf()

        // check if the "current" user id is in the payload
        val currentUserId = userDataSource.getUser()?.userId
        var isCurrentUserInResponseGroup = false
        // A missing required key ("members", "groupName", "groupId", "userId" or "name") throws
        // JSONException before any write is launched, so nothing is stored and the delegate is
        // never called.
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            val items = group.getJSONArray("members")
            val channelName = group.getString("groupName")
            val channelId = group.getString("groupId")

            val groupLetter = if (group.has("letter")) {
                group.getString("letter")
            } else {
                // An empty groupName makes substring(0, 1) throw, which aborts the whole list in
                // the same way.
                group.getString("groupName").substring(0, 1)
            }
            val groupBackColour =
                if (group.has("backColor")) group.getString("backColor") else "#000000"
            val groupForeColour =
                if (group.has("foreColor")) group.getString("foreColor") else "#FFFFFF"
            val thotAssistEnabled =
                if (group.has("thotAssistEnabled")) group.getBoolean("thotAssistEnabled") else false

            val theImContactGroup = ImContactGroup(
                channelName,
                channelId,
                groupLetter,
                background = groupBackColour,
                foreground = groupForeColour,
                thotAssistEnabled = thotAssistEnabled
            )

            theImContactGroups.add(theImContactGroup)

            var senderIds = arrayListOf<String>()

            for (j in 0 until items.length()) {
                val item = items.getJSONObject(j)
                val displayName = if (item.has("displayName")) item.getString("displayName") else ""
                val theContact = Contact(
                    item.getString("userId"),
                    item.getString("name"),
                    displayName,
                    item.getString("userId"),
                    false,
                    item.getString("userId"),
                    type = ContactType.GROUP_MEMBER
                )
                // A user in several groups is added once per group, so mergedContacts can hold
                // repeated user ids.
                mergedContacts.add(theContact)
                imContactGroupMemebers.add(ImContactGroupMember(item.getString("userId"), theImContactGroup.id))
                senderIds.add(item.getString("userId"))
                // Only the first member whose userId equals the current user's is stored. With no
                // stored user, currentUserId is null and never matches.
                if(!isCurrentUserInResponseGroup && item.getString("userId") == currentUserId) {
                    localContactDataSourceWriter.contact = theContact
                    isCurrentUserInResponseGroup = true
                }
            }

            val channelEntity = Channel(
                channelId = group.getString("groupId"),
                groupId = group.getString("groupId"),
                name = group.getString("groupName"),
                type = Channel.Type.GROUP,
                members = senderIds
            )

            storedChannels.add(channelEntity)
        }

            // The writes run after run() has returned, so run()'s catch does not cover them. The
            // stale-contact set depends on Contact equality: a stored contact equal to any parsed
            // one is kept.
            tridentScope.launch {
                // Remove all stored Contacts no longer returned
                val toDelete = contactDataSource.getAllContacts()
                    .toSet() - mergedContacts.toSet()

                imContactGroupDataSource.saveAll(theImContactGroups)

                contactDataSource.runInTransaction(toDelete.toList())
                contactDataSource.insertContacts(mergedContacts)

                // Remove all stored Channels no longer returned
			    val channelToDelete = channelDataStore.getAllChannels()
            		.toSet() - storedChannels.toSet()

                channelDataStore.deleteChannels(channelToDelete.toList()) // removals

                channelDataStore.replaceChannels(storedChannels) // replace channels

                val toDeleteImContactGroupMembers: Set<ImContactGroupMember> =
                imContactGroupMemberDataSource.getAll().toSet() // get current

                // These are members stored before this update that are absent from the new
                // payload.
                val tobeDeleted = toDeleteImContactGroupMembers.subtract(imContactGroupMemebers.toSet())
                imContactGroupMemberDataSource.insertAll(tobeDeleted) // removes them (insertAll deletes)
                imContactGroupMemberDataSource.saveAll(imContactGroupMemebers) // save the additions
                // Called only after every write above has completed. If any write throws, the
                // delegate is not notified.
                delegate.onContactListStored()
        }
    }

    override fun run() {
        try {
            processContactList()
        } catch (ex: Exception) {
            Log.e(TAG, "Error", ex)
        }
    }

}

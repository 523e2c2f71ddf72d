package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.Channel

class SupraGroupContactListHandler @Inject constructor(
    private val mapper: SupraGroupContactMapper,
    private val dataSource: SupraGroupContactDataSource,
    private val scope: TridentScope,
    private val channelDataStore: ChannelDataStore,
    private val contactListRequester: SupraCompanyContactListRequester
) : MezuNotifier {

    override fun onJsonCall(responseS: JSONObject) {
        // getString throws JSONException if "type" or a matching message's "text" is absent, so a
        // malformed message never reaches the stores.
        val type = responseS.getString("type")
        // Messages of any other type are ignored.
        if (type == "supragroupsContacts") {
            val supraGroupsJson = responseS.getString("text")
            // A "null" or empty payload clears the stored supra groups
            if (supraGroupsJson != "null" && supraGroupsJson != "[]") {
                // The work runs in scope, so onJsonCall returns before the stores change.
                scope.launch {
                    val supraGroups = mapper.findSupraGroups(supraGroupsJson)
                    val channels = supraGroups.map { group ->
                        Channel(
                            id = group.groupId,
                            cuid = group.groupId,
                            name = group.groupName,
                            type = Channel.Type.SUPRA_GROUP,
                            users = group.members.map { it.userId }
                        )
                    }
                    // Clearing first means channels missing from the new list are not kept.
                    // Contacts are pushed only after the channels are stored.
                    channelDataStore.clearChannels()
                    channelDataStore.replaceChannels(channels)
                    dataSource.pushSupraGroupContacts(supraGroups)
                }
            } else scope.launch {
                channelDataStore.clearChannels()
                dataSource.pushSupraGroupContacts(emptyList())
            }
        }
    }

    override fun onStart2() {
        contactListRequester.requestSupraCompanyContacts()
    }
}

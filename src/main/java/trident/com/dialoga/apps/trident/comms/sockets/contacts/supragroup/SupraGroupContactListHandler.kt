/*
 * Keeps local supra-group data in step with socket messages. A "supragroupsContacts" message has
 * its text payload parsed by the mapper. The parsed groups are turned into SUPRA_GROUP channels
 * for ChannelDataStore and also pushed to SupraGroupContactDataSource. An empty payload instead
 * clears the channels and pushes an empty list. All of this work runs in coroutines launched on
 * the injected TridentScope, so the socket callback returns at once.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup

import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

class SupraGroupContactListHandler @Inject constructor(
    private val mapper: SupraGroupContactMapper,
    private val dataSource: SupraGroupContactDataSource,
    private val scope: TridentScope,
    private val channelDataStore: ChannelDataStore,
    private val contactListRequester: SupraCompanyContactListRequester
) : MezuNotifier {

    /**
     * Only messages whose "type" is "supragroupsContacts" are acted on, and any other type is
     * ignored. Parsing happens inside the launched coroutine, so a mapper failure surfaces there
     * rather than to this caller.
     */
    override fun onJsonCall(responseS: JSONObject) {
        // org.json's getString throws a JSONException when the key is absent, so a message without
        // "type" fails here before any check; the same holds for "text" below.
        val type = responseS.getString("type")
        if (type == "supragroupsContacts") {
            val supraGroupsJson = responseS.getString("text")
            // A "null" or empty payload clears the stored supra groups
            if (supraGroupsJson != "null" && supraGroupsJson != "[]") {
                // The emptiness check is an exact string match, so a payload such as "[ ]" with
                // spaces is not treated as empty and goes to the mapper.
                scope.launch {
                    val supraGroups = mapper.findSupraGroups(supraGroupsJson)
                    // Each group becomes one channel that uses its group id as both channelId and
                    // groupId. For example, group "g1" named "Sales" with members u1 and u2 gives
                    // Channel(channelId = "g1", groupId = "g1", name = "Sales", type =
                    // SUPRA_GROUP, members = ["u1", "u2"]).
                    val channels = supraGroups.map { group ->
                        Channel(
                            channelId = group.groupId,
                            groupId = group.groupId,
                            name = group.groupName,
                            type = Channel.Type.SUPRA_GROUP,
                            members = group.members.map { it.userId }
                        )
                    }
                    // Within this one coroutine the store is cleared before the new list is
                    // written, and the contact data source is updated only after both channel
                    // calls return.
                    channelDataStore.clearChannels()
                    channelDataStore.replaceChannels(channels.toMutableList())
                    dataSource.pushSupraGroupContacts(supraGroups)
                }
            } else scope.launch {
                // The mapper is not called on this path, and replaceChannels is skipped.
                channelDataStore.clearChannels()
                dataSource.pushSupraGroupContacts(emptyList())
            }
        }
    }

    /**
     * Requests the supra company contact list when the notifier starts.
     */
    override fun onStart2() {
        contactListRequester.requestSupraCompanyContacts()
    }

    /**
     * Only onJsonCall and onStart2 have bodies; these remaining callbacks, including the suspend
     * ones, do nothing.
     */
    override fun onReset() {}
    override fun onRetry() {}
    override fun onKeyValue(key: String, value: String) {}
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onZenleLinDetail(detail: ZenleLinDetail) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onChannelMessage(message: ChannelMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onRangeChanged(first: Int, last: Int) {}
    override fun onRangeRemoved(first: Int, last: Int) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonSync(json: JSONObject) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override fun onConnectionLost() {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onScheduledAck(event: ScheduledAckEvent) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onEnd() {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}

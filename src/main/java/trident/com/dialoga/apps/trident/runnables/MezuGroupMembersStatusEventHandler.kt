/*
 * Turns presence events into per-member PresenceState entries in GroupMemberStatusDataSource and
 * passes several other notifier callbacks on to MezuEventDispatcher; the remaining callbacks do
 * nothing. A subscribe event carries a full snapshot: an object keyed by group whose values are
 * arrays of members. Each member is sorted into a regular or a supra-group map, and both maps are
 * written only after the whole snapshot has been read. A mute event carries a single member's
 * update, which is written straight away. MezuGroupMembersStatusParser converts each status code.
 */
package trident.com.dialoga.apps.trident.runnables

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.PresenceState

class MezuGroupMembersStatusEventHandler(
    mezuGroupMembersStatusParser: MezuGroupMembersStatusParser,
    private val dataSource: GroupMemberStatusDataSource,
) : MezuNotifier {
    /**
     * Example:
     * {"g1":[{"userId":"u1","status":"A"},{"userId":"u2","status":"C","isSupraGroupMember":true}]}
     * gives regular {u1: USER_AVAILABLE} and supra {u2: USER_CHATTING}. A missing "userId" or
     * "status", or a group value that is not an array, throws JSONException out of this method.
     * Because the data source calls come after the loop, a failure partway through writes nothing.
     */
    override fun onJsonSubscribe(response: JSONObject) {
        val groups = response.keys()
        // Insertion-ordered maps. If a userId appears under several groups, the last group read
        // sets the state, but the entry keeps the position where it was first inserted.
        val membersStatus = linkedMapOf<String, PresenceState>()
        val supraMembersStatus = linkedMapOf<String, PresenceState>()

        while (groups.hasNext()) {
            val group = groups.next()
            val members = response.getJSONArray(group)

            for (i in 0 until members.length()) {
                val member = members.getJSONObject(i)
                val userId = member.getString("userId")
                // A member without the flag is treated as a regular group member.
                val isSupraGroupMember = member.optBoolean("isSupraGroupMember", false)
                if (isSupraGroupMember) {
                    supraMembersStatus[userId] = MezuGroupMembersStatusParser.parsePresenceState(member)
                } else {
                    membersStatus[userId] = MezuGroupMembersStatusParser.parsePresenceState(member)
                }
            }
        }

        val result = GroupMembersStatusResult(membersStatus, supraMembersStatus)
        // The supra map goes to replaceAll and the regular map goes to setAll, in that order.
        // Either map may be empty if no member of that kind was present.
        dataSource.replaceAll(result.supraGroupMembersStatus)
        dataSource.setAll(result.groupMembersStatus)
    }

    /**
     * A single-member update. The id is read from "user" rather than "userId", and the supra flag
     * from "supracompany", which defaults to false. A missing "user" or "status" throws
     * JSONException.
     */
    override fun onJsonMute(response: JSONObject) {
        val userId = response.getString("user")
        val status = MezuGroupMembersStatusParser.parsePresenceState(response)
        val isSupraGroupMember = response.optBoolean("supracompany", false)
        dataSource.setStatus(userId, status, isSupraGroupMember)
    }

    /**
     * Pass-through callbacks hand their payload to MezuEventDispatcher unchanged.
     */
    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.dispatchJsonPing(json)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.dispatchKeyValue(key, value)
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.dispatchImMessage(message)
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.dispatchImMessages(list)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.dispatchImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.dispatchImMessageSent(message)
    }

    /**
     * The empty overrides ignore their events, so this handler has no effect for those callbacks.
     */
    override suspend fun onJsonConfig(json: JSONObject) {}

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.dispatchJsonRead(json)
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonCall(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {}

    override fun onConnectionLost() {}

    override suspend fun onJsonSuspendEvent(json: JSONObject) {}

    override fun onJsonAction(response: JSONObject) {}

    override suspend fun onJsonCommand(json: JSONObject) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.dispatchJsonArray(array)
    }

    override fun onJsonSync(response: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {}

    override fun onEnd() {}

    override fun onRetry() {}

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage,
    ) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.dispatchScheduledError(scheduledErrorEvent)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {
    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {
    }

    override fun onReset() {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onStart2() {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    /**
     * Only the key is forwarded to the dispatcher.
     */
    override fun onTextEvent(key: String, value: String) {
        MezuEventDispatcher.dispatchTextEvent(key)
    }

    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.dispatchSocketPayload(json)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }
}

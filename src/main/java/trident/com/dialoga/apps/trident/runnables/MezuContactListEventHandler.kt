/*
 * Implements MezuNotifier with empty bodies for each callback except the ping handler, which
 * parses a JSON payload into member groups. That handler reads a JSON array from the response's
 * "text" field and turns each entry into a MezuMemberGroup record that holds display attributes
 * and the group's GroupMember entries. The records are collected in a list local to the call. The
 * class keeps no fields, so nothing is shared between callbacks and no call order is needed.
 */
package trident.com.dialoga.apps.trident.runnables

import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.GroupMember
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Built through a no-argument injectable constructor, so each instance starts and stays without
 * state.
 */
class MezuContactListEventHandler @Inject constructor() : MezuNotifier {
	override fun onStart2() {}

	override fun onEnd() {}

	override suspend fun onJsonCommand(json: JSONObject) {

	}

	override suspend fun onJsonConfig(json: JSONObject) {
	}

	override fun onRetry() {
	}

	override fun onConnectionLost() {
	}

	override fun onJsonAction(response: JSONObject) {
	}

	override fun onJsonTyping(response: JSONObject) {
	}

	override fun onJsonTick(response: JSONObject) {
	}

	override fun onJsonSync(response: JSONObject) {
	}

	override fun onJsonRead(response: JSONObject) {
	}

	override fun onJsonWrite(response: JSONObject) {
	}

	override fun onJsonUpdate(response: JSONObject) {
	}

	override fun onJsonStatus(response: JSONObject) {
	}

	override fun onJsonNotification(response: JSONObject) {
	}

	override fun onJsonSubscribe(json: JSONObject) {
	}

	override fun onJsonMute(json: JSONObject) {
	}

	// The "text" field holds a JSON array of member groups, each with its members
	override fun onJsonPing(response: JSONObject) {
		// The "text" value is itself a JSON string and is parsed a second time; if it is
		// malformed, or if any required key is missing, a JSONException propagates out of this
		// callback.
		val jsonGroups = JSONArray(response.getString("text"))
		val mezuMemberGroups = ArrayList<MezuMemberGroup>()
		for (i in 0 until jsonGroups.length()) {
			val mezuGroupMembers = ArrayList<GroupMember>()
			val jsonGroup = jsonGroups.getJSONObject(i)
			// groupName, groupId, letter, foreColor and backColor are all read with getString, so
			// a group missing any of them aborts the whole parse, including any groups already
			// read.
			val groupName = jsonGroup.getString("groupName")
			val groupId = jsonGroup.getString("groupId")
			val jsonMembers = jsonGroup.getJSONArray("members")
			for (j in 0 until jsonMembers.length()) {
				val jsonMember = jsonMembers.getJSONObject(j)
				val userId = jsonMember.getString("userId")
				val name = jsonMember.getString("name")
				// Unlike userId and name, displayName may be absent without failing the parse.
				val secondaryName = jsonMember.optString("displayName")
				val groupMember = GroupMember(userId, name, secondaryName)
				mezuGroupMembers.add(groupMember)
			}
			val letter = jsonGroup.getString("letter")
			val foreColor = jsonGroup.getString("foreColor")
			val backColor = jsonGroup.getString("backColor")
			// A group with no awayTime key gets 0, e.g. an entry holding only names, colours and
			// members yields a record whose awayTime is 0.
			val awayTime = jsonGroup.optInt("awayTime", 0)
			// Arguments are positional and must follow the constructor order of MezuMemberGroup
			// below.
			val mezuMemberGroup =
				MezuMemberGroup(
					groupName,
					groupId,
					letter,
					foreColor,
					backColor,
					awayTime,
					mezuGroupMembers
				)
			mezuMemberGroups.add(mezuMemberGroup)
		}

	}

	override fun onJsonPresence(response: JSONObject) {
	}

	override fun onJsonArray(array: JSONArray) {
	}

	override fun onTextEvent(text: String, extra: String) {
	}

	override fun onKeyValue(key: String, value: String) {
	}

	override fun onJsonCall(response: JSONObject) {
	}

	override suspend fun onJsonSuspendEvent(json: JSONObject) {
	}

	/**
	 * Every property is private, so other code cannot read them, though the data-class equals,
	 * hashCode and toString still use all seven.
	 */
	internal data class MezuMemberGroup(
		private val groupName: String,
		private val groupId: String,
		private val letter: String,
		private val foreColor: String,
		private val backColor: String,
		private val awayTime: Int,
		private val members: ArrayList<GroupMember>
	)

	override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

	}

	override fun onScheduledError(event: ScheduledErrorEvent) {
	}

	override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
	}

	override fun onImMessage(message: ImMessage) {
	}

	override fun onImMessageSent(message: ImMessage) {
	}

	override fun onImMessages(list: List<ImMessage>) {
	}

	override fun onImMessageUpdate(message: ImMessage) {
	}

	override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
	}

	override fun onSocketPayload(json: JSONObject) {
	}

	override fun onReset() {
	}

	override fun onLanguageDetected(event: DetectedLanguageEvent) {
	}

	override fun onGenderDetected(event: DetectedGenderEvent) {
	}

	override fun onChannelMessage(channelMessage: ChannelMessage) {
	}

	/**
	 * Both range bounds are ignored, as they are in onRangeRemoved.
	 */
	override fun onRangeChanged(i: Int, i1: Int) {
	}

	override fun onRangeRemoved(i: Int, i1: Int) {
	}

	override suspend fun onExternalConversationMessage(
		convId: String,
		message: ExternalConversationMessage
	) {
	}

	/**
	 * The widget records are ignored, as are the lists passed to onImMessages.
	 */
	override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
	}
}

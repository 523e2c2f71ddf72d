/*
 * Turns JSON arrays from the socket into a list of transfer groups, each built from an object's id
 * and name strings, and hands the list to whichever delegate is set at that moment. That is the
 * only callback handled locally; several others forward their argument to the MezuEventDispatcher
 * singleton, and the rest have empty bodies. Callers must set delegate before the array arrives,
 * because an array received while it is null is dropped, not kept for later.
 */
package trident.com.dialoga.apps.trident.comms.sockets.transferGroups

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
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

/**
 * Takes no constructor arguments; the delegate is wired afterwards through its public property.
 */
class TransferGroupEventsHandler() : MezuNotifier {

    private val mapper: TransferGroupsMapper = TransferGroupsMapper()
    /**
     * Null by default and read afresh on each onJsonArray call, so replacing it redirects only
     * later lists.
     */
    var delegate: TransferGroupEventsDelegate? = null

    override fun onSocketPayload(`object`: JSONObject) {
        MezuEventDispatcher.onSocketPayload(`object`)
    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onTextEvent(
        text: String,
        extra: String,
    ) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonSync(response: JSONObject) {

    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onJsonCall(response: JSONObject) {

    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonTick(response: JSONObject) {

    }

    /**
     * Example: an array holding one object with id "7" and name "Sales" yields one
     * MezuTransferGroup("7", "Sales"), delivered in a single onGroupsChanged call; the array is
     * not forwarded to the dispatcher.
     */
    override fun onJsonArray(response: JSONArray) {
        // With no delegate the array is not read at all, so malformed input then raises nothing.
        delegate?.let { ds ->
            val groups = ArrayList<MezuTransferGroup>()
            // An empty array still calls the delegate, with an empty list.
            for (i in 0 until response.length()) {
                // getJSONObject and getString throw JSONException on a non-object element or a
                // missing key; nothing here catches it, so one bad element means no list is
                // delivered.
                val item = response.getJSONObject(i)
                val id = item.getString("id")
                val name = item.getString("name")
                groups.add(MezuTransferGroup(id, name))
            }
            // A new list is built on each call, so the delegate receives its own list each time.
            ds.onGroupsChanged(groups)
        }
    }

    override fun onJsonWrite(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onKeyValue(
        key: String,
        value: String,
    ) {
        // Key-value pairs go to the dispatcher unchanged.
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {

    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override fun onConnectionLost() {

    }

    override fun onRetry() {

    }

    override fun onEnd() {

    }

    override fun onReset() {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    /**
     * Command frames are ignored here, unlike in the total-history handler, which parses them.
     */
    override suspend fun onJsonCommand(`object`: JSONObject) {

    }

    override suspend fun onJsonConfig(`object`: JSONObject) {

    }

    override fun onJsonRead(`object`: JSONObject) {
        MezuEventDispatcher.onJsonRead(`object`)
    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onJsonPing(`object`: JSONObject) {
        MezuEventDispatcher.onJsonPing(`object`)
    }

    override fun onStart2() {

    }

    override fun onJsonMute(`object`: JSONObject) {
        MezuEventDispatcher.onJsonMute(`object`)
    }

    override fun onJsonSubscribe(`object`: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(`object`)
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override suspend fun onJsonSuspendEvent(`object`: JSONObject) {

    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage,
    ) {

    }
}

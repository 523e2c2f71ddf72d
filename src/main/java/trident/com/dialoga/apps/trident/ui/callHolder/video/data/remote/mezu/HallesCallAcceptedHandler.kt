/*
 * Implements MezuNotifier so that one call event ends the local call. When onJsonCall sees a
 * payload of type "hallesCallAccepted" whose messageId does not contain the signed-in user's duid,
 * it calls the video call and the incoming screen share held by HallesVideoCallDataSource. Several
 * other callbacks pass their argument unchanged to the static MezuEventDispatcher, and the rest do
 * nothing. The class keeps no state of its own. The user and the call objects are read fresh on
 * each event, so only the objects set at that moment are affected.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

/**
 * Both dependencies are read only inside onJsonCall; every other callback works without them.
 */
class HallesCallAcceptedHandler(
    private val userDataSource: UserDataSource,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource
) : MezuNotifier {
    /**
     * Callbacks with an empty body, like this one, drop their event without forwarding it, so the
     * dispatcher never sees these events from this handler.
     */
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onMessageList(widgetRecords: java.util.ArrayList<ZenleLinDetail>) {

    }

    /**
     * Forwarding callbacks like this one hand the argument unchanged to MezuEventDispatcher and
     * add no filtering. HallesCallClosedHandler and HallesCallRejectHandler forward in the same
     * way.
     */
    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.onSocketPayload(json)
    }
    override fun onRangeChanged(positionStart: Int, itemCount: Int) {

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {

    }

    override fun onStart2() {

    }

    override fun onRetry() {

    }

    override fun onEnd() {

    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    override fun onJsonTick(response: JSONObject) {

    }

    override fun onConnectionLost() {

    }

    override suspend fun onJsonConfig(json: JSONObject) {

    }

    /**
     * Only text goes on to the dispatcher; the second argument is not passed along.
     */
    override fun onTextEvent(text: String, other: String) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onJsonSync(response: JSONObject) {

    }

    override fun onJsonCall(response: JSONObject) {
        // getString throws a JSONException when the payload has no "type" key, and nothing here
        // catches it. Any type other than "hallesCallAccepted" is ignored.
        val eventType = response.getString("type")
        if (eventType == "hallesCallAccepted") {
            // messageId is read only after the type matches, so other call events need not carry
            // it.
            val messageId = response.getString("messageId")
            // The user is fetched on each event rather than cached. When no user is available, the
            // event is dropped and neither call object is touched.
            val user = userDataSource.getUser()
            if (user != null) {
                // Only react when the message id does not contain the current user's duid
                if (!messageId.contains(user.duid)) {
                    // The check is a plain substring test. A messageId of "abc-42-x" with duid
                    // "42" matches and is skipped, while duid "43" lets these two calls run. Each
                    // is a safe call, so a missing video call or screen share is skipped on its
                    // own while the other still runs, video call first.
                    hallesVideoCallDataSource.videoCall?.onEndHold()
                    hallesVideoCallDataSource.incomingScreenShare?.endAnsweredElsewhere()
                }
            }
        }
    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonWrite(response: JSONObject) {

    }

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override suspend fun onJsonCommand(json: JSONObject) {

    }

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {

    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onReset() {

    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {

    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)

    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessages(list: kotlin.collections.List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }
}

package trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel

import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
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
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * Handles the getGroupChannel reply (the unread messages per group and channel, asked for by
 * MezuUnreadGroupAndChannelCountRequester): the unread counter takes their sum, the notifications
 * of groups with nothing unread are cleared, and the unread views are told to refresh.
 */
class GetGroupChannelEventHandler(
    private val mapper: GroupChannelEventMapper,
    private val unreadChannelMessagesCounter: UnreadChannelMessagesCounter,
    private val notificationUtils: NotificationUtils,
    private val imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
    private val tridentScope: TridentScope,
) : MezuNotifier {

    fun parseGroupChannelResponse(args: Array<Any?>) {
        val unread = mapper.map(args)
        unreadChannelMessagesCounter.setCount(unread.sumOf { it.count })
        tridentScope.launch {
            unread.filter { it.count == 0 }.forEach {
                imChannelMessageNotificationDataSource.clearChannelNotifications(it.groupId)
            }
        }
        notificationUtils.sendUnreadUpdate()
    }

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
    override fun onJsonCall(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override fun onConnectionLost() {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onScheduledAck(event: ScheduledAckEvent) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onStart2() {}
    override fun onEnd() {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}

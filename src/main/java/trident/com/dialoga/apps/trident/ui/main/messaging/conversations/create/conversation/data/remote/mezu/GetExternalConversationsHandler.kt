/*
 * Handles the socket reply to a conversations fetch. onJsonCall picks out calls whose type is
 * "get_convs" and runs handleResponse on Dispatchers.IO inside tridentScope. handleResponse reads
 * the "convs" object under "text" and builds an ExternalConversation for each key. It stores that
 * conversation's unread count, then either saves the conversation as new or copies selected fields
 * onto the stored entry. It then moves previously REACTIVATING conversations to INACTIVE and
 * reports the paging values (next, isFinal) to mezuExternalConversationAPI, or reports any caught
 * exception through failFetchConversations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import trident.com.dialoga.apps.trident.pojos.ImMessage
import org.json.JSONArray
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent

import android.util.Log

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.im.MezuLabelsMapper
import trident.com.dialoga.apps.trident.comms.sockets.im.MezuTemplatesMapper
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent

/**
 * Implements MezuNotifier only to receive onJsonCall; both data stores and the API are touched
 * solely inside handleResponse, so every write happens on the launched IO coroutine.
 */
class GetExternalConversationsHandler @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val externalConversationUnreadDataStore: ExternalConversationUnreadDataStore,
    private val mezuExternalConversationAPI: MezuExternalConversationAPI,
    private val tridentScope: TridentScope
) : MezuNotifier {

    /**
     * Expects a shape like {"text":{"convs":{"c1":{...}},"next":40,"isFinal":false}}; when isFinal
     * or next is absent they default to true and 0, so a reply without paging fields counts as the
     * last page.
     */
    private suspend fun handleResponse(response: JSONObject) {
        try {
            val data = response.getJSONObject("text")

            val convs = data.getJSONObject("convs")
            val isFinal = data.optBoolean("isFinal", true)
            val next = data.optLong("next", 0)

            // Read before any conversation of this page is saved, so the REACTIVATING pass after
            // the loop walks this earlier snapshot rather than the merged result.
            val existingConversations = externalConversationDataStore.getConversations()

            // bot, tel, status and subtype are read with getString, so a conversation missing any
            // of them throws and skips the rest of the page into the catch.
            val iterator = convs.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val json = convs.getJSONObject(key)

                val bot = json.getString("bot")
                val tel = json.getString("tel")
                // isNull is true both for an absent key and for JSON null, so either case becomes
                // a Kotlin null before optString is reached; the other nullable fields below
                // follow the same pattern.
                val intentResponse = if (json.isNull("intentResponse")) null else json.optString("intentResponse")

                val status = ExternalConversation.parseState(json.getString("status"))
                val subtype = json.getString("subtype")
                // A missing timestamp becomes Long.MAX_VALUE, which is larger than any real
                // timestamp in an ordering by this value.
                val lastActivityTime = json.optLong("lastClientMessageTimestamp", Long.MAX_VALUE)
                // An absent labels or templates field reaches its mapper as an empty string.
                val labels = MezuLabelsMapper.parseLabels(json.optString("labels", ""))
                val templates = MezuTemplatesMapper.parseTemplates(json.optString("templates", ""))
                val agentGroup = if (json.isNull("groupId")) null else json.optString("groupId")
                val assigneeName = if (json.isNull("user")) null else json.optString("user")
                val transferDate = if (json.isNull("assignedDate")) null else json.optString("assignedDate")
                val transferringEntityType = if (json.isNull("transferType")) null else json.optString("transferType")
                val transferringEntityId = if (json.isNull("transferTo")) null else json.optString("transferTo")
                val openedByAgent = json.optBoolean("openedByAgent", false)
                // With no fallback given, optLong yields 0 when the field is missing or not
                // numeric.
                val agentReadTimestamp = json.optLong("agentReadTimestamp")
                val isAgentTransfer = json.optBoolean("transferInProgress", false)
                val lastMessageAuthor = if (json.isNull("transferSender")) null else json.optString("transferSender")
                val transferToGroupChannelId =
                    if (json.isNull("transferToGroupChannelId")) null else json.optString("transferToGroupChannelId")
                val imReconnection = json.optBoolean("imReconnection", false)
                // Conversations built from this reply always carry false here.
                val permanentlyRemovedFromAgent = false

                // Arguments are positional, so their order must match the ExternalConversation
                // constructor exactly; the map key is passed third.
                val conversation = ExternalConversation(
                    bot,
                    tel,
                    key,
                    intentResponse,
                    status,
                    subtype,
                    lastActivityTime,
                    labels,
                    templates,
                    agentGroup,
                    assigneeName,
                    transferDate,
                    transferringEntityType,
                    transferringEntityId,
                    openedByAgent,
                    agentReadTimestamp,
                    isAgentTransfer,
                    lastMessageAuthor,
                    transferToGroupChannelId,
                    imReconnection,
                    permanentlyRemovedFromAgent
                )

                // Written before the conversation is saved, so the unread store is already updated
                // for this key even if the save below throws.
                val unreadCount = json.optInt("unreadCount", 0)
                externalConversationUnreadDataStore.setUnreadCount(unreadCount, key)

                // The lookup hands back the stored entry, if any. That entry is saved again with
                // only the fields below overwritten, so every other stored field survives the
                // refresh.
                val existing = externalConversationDataStore.findConversation(conversation.convId)
                if (existing == null) {
                    externalConversationDataStore.saveConversation(conversation)
                } else {
                    existing.apply {
                        this.lastActivityTime = conversation.lastActivityTime
                        this.state = conversation.state
                        this.assigneeName = conversation.assigneeName
                        this.muted = conversation.muted
                        this.unreadCount = conversation.unreadCount
                        this.lastMessageAuthor = conversation.lastMessageAuthor
                        this.pinned = conversation.pinned
                        this.priority = conversation.priority
                        this.closeReason = conversation.closeReason
                        this.lastMessage = conversation.lastMessage
                    }

                    externalConversationDataStore.saveConversation(existing)
                }
            }

            // After all of this page's saves, each conversation in the earlier snapshot whose
            // state was REACTIVATING is set to INACTIVE and saved again, whether or not the page
            // listed it.
            for (conversation in existingConversations) {
                if (conversation.state == ExternalConversationState.REACTIVATING) {
                    conversation.state = ExternalConversationState.INACTIVE
                    externalConversationDataStore.saveConversation(conversation)
                }
            }

            // Reached only when every conversation on the page parsed and saved; next is passed on
            // exactly as received.
            mezuExternalConversationAPI.completeFetchConversations(next, isFinal)

            if (isFinal) {
                externalConversationDataStore.clearAll()
            }
        } catch (error: Exception) {
            Log.e(TAG, "Error", error)
            mezuExternalConversationAPI.failFetchConversations(error)
        }
    }

    /**
     * This override and every other one below, except onJsonCall, has an empty body; the handler
     * reacts to no other callback.
     */
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override suspend fun onScheduledExternalMessage(payload: ExternalConversationScheduledMessage) {

    }

    override suspend fun onExternalConversationMessage(conversationId: String, message: ExternalConversationMessage) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onReset() {

    }

    override fun onConnectionLost() {

    }


    override suspend fun onJsonCommand(jsonObject: JSONObject) {

    }

    override suspend fun onJsonConfig(jsonObject: JSONObject) {

    }

    override fun onJsonWrite(response: JSONObject) {

    }

    /**
     * getString("type") throws on a reply without a type, on the caller's thread and outside
     * handleResponse's catch. Only "get_convs" is handled, and launching on Dispatchers.IO lets
     * the caller return at once.
     */
    override fun onJsonCall(response: JSONObject) {
        val type = response.getString("type")
        if (type == "get_convs") {
            tridentScope.launch(Dispatchers.IO) {
                handleResponse(response)
            }
        }
    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonSync(response: JSONObject) {

    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onJsonTick(response: JSONObject) {

    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onStart2() {

    }

    override fun onRetry() {

    }

    override fun onEnd() {

    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    companion object {
        private const val TAG = "GetExternalConversationsHandler"
    }
    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}

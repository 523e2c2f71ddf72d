/*
 * Holds one pending widget conversation as Gson reads it under the SerializedName keys, and
 * converts it into a WidgetConversation. toConversation copies the identifiers, text, contact
 * fields and flags, tags each label with the conversation's widget id and strips the group prefix
 * from the three group fields. The result is null when the built conversation has an empty
 * conversationId.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UnassignedPendingWidgetConversation {
    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("data")
    private var data: JsonObject? = null

    @SerializedName("transferTo")
    private var transferTo: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("labels")
    private var labelsWithoutWidgetId: List<WidgetConversationLabel>? = mutableListOf()

    @SerializedName("text")
    private var initText: String? = null

    @SerializedName("referer")
    private var referer: String = ""

    @SerializedName("showReferer")
    private var showReferer: Boolean = false

    @SerializedName("widgetReconnection")
    private var widgetReconnection: Boolean = false

    @SerializedName("transferInProgress")
    private var transferInProgress: Boolean = false

    @SerializedName("groupId")
    private var groupId: String? = null

    @SerializedName("transferToGroupChannelId")
    private var transferToGroupChannelId: String? = null

    @SerializedName("clientEmail")
    private var userEmail: String? = null

    @SerializedName("clientName")
    private var username: String? = null

    /**
     * Nullable so that a JSON null can be stored; toConversation reads it as false unless it is
     * exactly true.
     */
    @SerializedName("isZombie")
    private var isZombie: Boolean? = false

    @SerializedName("agentMobilePushCallback")
    private var agentMobilePushCallback: Boolean? = false

    @SerializedName("coBrowsing")
    private var coBrowsing: Boolean = false

    @SerializedName("currentNotificationGroup")
    private var currentNotificationGroup: String? = null


    /**
     * Labels get the first non-null of chatId, videoId and callId as their widget id. With chatId
     * null, videoId "v7" and callId "c1", each label is tagged "v7"; with all three null, the tag
     * is the empty string.
     */
    fun toConversation(): WidgetConversation? {
        val widgetConversation = WidgetConversation()

        widgetConversation.chatId = chatId
        widgetConversation.videoId = videoId
        widgetConversation.callId = callId
        widgetConversation.initText = initText
        widgetConversation.userEmail = userEmail
        widgetConversation.username = username
        widgetConversation.data = data
        widgetConversation.groupId = groupId?.stripGroupPrefix()
        // A missing or null labels list becomes an empty mutable list rather than null.
        widgetConversation.labelsWithoutWidgetId = (labelsWithoutWidgetId?.map {
            it.withWidgetId(chatId ?: videoId ?: callId ?: ""
            )
        } ?: emptyList()).toMutableList()
        widgetConversation.referer = referer
        widgetConversation.isShowReferer = showReferer
        widgetConversation.isWidgetReconnection = widgetReconnection
        widgetConversation.isCoBrowsing = coBrowsing
        widgetConversation.transferToGroupChannelId = transferToGroupChannelId?.stripGroupPrefix()
        widgetConversation.currentNotificationGroup = currentNotificationGroup?.stripGroupPrefix()
        widgetConversation.isZombie = isZombie == true
        widgetConversation.isAgentMobilePushCallback = agentMobilePushCallback == true
        // Returns null instead of a conversation with an empty conversationId; the transfer
        // variant has no such check.
        return if (widgetConversation.conversationId.isNotEmpty()) {
            widgetConversation
        } else null
    }

}

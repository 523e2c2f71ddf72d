/*
 * Holds one conversation from a pending-transfer list, which Gson reads from the JSON array inside
 * the "text" string, and converts it into a WidgetConversation. The conversion mirrors the
 * non-transfer pending conversation but also copies userId, marks the state as in transfer to a
 * user and always returns a conversation. The deserializer's list therefore keeps one entry per
 * array element.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UnassignedPendingWidgetTransferConversation {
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
     * Defaults to the empty string when the key is absent, and that value is copied as is.
     */
    @SerializedName("userId")
    private var userId: String = ""

    @SerializedName("isZombie")
    private var isZombie: Boolean? = false

    @SerializedName("agentMobilePushCallback")
    private var agentMobilePushCallback: Boolean? = false

    @SerializedName("currentNotificationGroup")
    private var currentNotificationGroup: String? = null


    /**
     * Labels are tagged with chatId, else videoId, else callId, else the empty string. For chatId
     * "c3", every label gets "c3" even if videoId is also set.
     */
    fun toConversation(): WidgetConversation {
        val widgetConversation = WidgetConversation()

        widgetConversation.chatId = chatId
        widgetConversation.videoId = videoId
        widgetConversation.callId = callId
        widgetConversation.initText = initText
        widgetConversation.userEmail = userEmail
        widgetConversation.username = username
        widgetConversation.data = data
        widgetConversation.groupId = groupId?.stripGroupPrefix()
        widgetConversation.labelsWithoutWidgetId = (labelsWithoutWidgetId?.map {
            it.withWidgetId(chatId ?: videoId ?: callId ?: ""
            )
        } ?: emptyList()).toMutableList()
        widgetConversation.referer = referer
        widgetConversation.isShowReferer = showReferer
        widgetConversation.userId = userId
        // Set for every converted entry, whatever the JSON holds.
        widgetConversation.state =  WidgetState.IN_TRANSFER_TO_USER
        widgetConversation.transferToGroupChannelId = transferToGroupChannelId?.stripGroupPrefix()
        widgetConversation.currentNotificationGroup = currentNotificationGroup?.stripGroupPrefix()
        // Comparing with true maps both false and a JSON null to false.
        widgetConversation.isZombie = isZombie == true
        widgetConversation.isAgentMobilePushCallback = agentMobilePushCallback == true
        return widgetConversation
    }
}

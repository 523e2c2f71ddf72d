/*
 * Gson fills this model from a pending conversation JSON object, and toWidgetConversation copies
 * it into a new WidgetConversation. On the way it passes group ids through stripGroupPrefix, picks
 * the widget state from transferInProgress and tags each label with the first present id of
 * chatId, videoId or callId. Nullable flags become plain booleans, and the result is null when the
 * built conversation has an empty conversationId.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Contains properties for json conversation annotation and
 * the logic to convert the JSON attributes to the WidgetConversation model
 */
@Suppress("KDocMissingDocumentation")
class PendingWidgetConversation {

    /**
     * Gson fills each field from the key named in its SerializedName, and several keys differ from
     * the field names: for example the "text" key lands in initText and "roomId" lands in
     * roomName.
     */
    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("text")
    private var initText: String? = null

    @SerializedName("clientEmail")
    private var userEmail: String? = null

    @SerializedName("clientName")
    private var username: String? = null

    @SerializedName("roomId")
    private var roomName: String? = null

    @SerializedName("data")
    private var data: JsonObject? = null

    @SerializedName("groupId")
    private var groupId: String? = null

    @SerializedName("labels")
    private var optionalLabels: List<WidgetConversationLabel>? = null

    @SerializedName("transferTo")
    private var transferTo: String? = null

    @SerializedName("transferToGroupChannelId")
    private var transferToGroupChannelId: String? = null

    @SerializedName("currentNotificationGroup")
    private var currentNotificationGroup: String? = null

    /**
     * The false defaults on these flags only hold when the key is absent; an explicit JSON null
     * leaves a flag null, and the mapping below treats that as false.
     */
    @SerializedName("transferInProgress")
    private var transferInProgress: Boolean? = false

    @SerializedName("reactionTriggers")
    private var reactionTriggers: WidgetReactionTriggers? = null

    @SerializedName("referer")
    private var referer: String? = ""

    @SerializedName("showReferer")
    private var showReferer: Boolean? = false

    @SerializedName("translation")
    private var translation: Boolean? = false

    @SerializedName("isZombie")
    private var isZombie: Boolean? = false

    @SerializedName("agentMobilePushCallback")
    private var agentMobilePushCallback: Boolean? = false

    /**
     * Maps values from this json object model into
     * a [WidgetConversation]
     *
     * @return a widget conversation model build from the values
     * contained on current json conversation definition, or null when
     * it has no conversation id
     */
    fun toWidgetConversation(): WidgetConversation? {
        val narrowWidget = WidgetConversation()
        narrowWidget.chatId = chatId
        narrowWidget.videoId = videoId
        narrowWidget.callId = callId
        narrowWidget.initText = initText
        narrowWidget.userEmail = userEmail
        narrowWidget.username = username
        narrowWidget.roomName = roomName
        narrowWidget.data = data
        narrowWidget.groupId = groupId?.let { it.stripGroupPrefix() }
        // Only an explicit true gives IN_TRANSFER and copies transferTo; false or null gives
        // ACCEPTED and leaves transferTo unset on the result.
        if (transferInProgress == true) {
            narrowWidget.state = WidgetState.IN_TRANSFER
            narrowWidget.transferTo = transferTo
        } else {
            narrowWidget.state = WidgetState.ACCEPTED
        }
        // Example: with chatId null and videoId "v1", every label is tagged with "v1"; with all
        // three ids null the tag is an empty string, and missing labels give an empty mutable
        // list.
        narrowWidget.labelsWithoutWidgetId =
            (optionalLabels ?: listOf()).map { label ->
                label.withWidgetId(chatId ?: videoId ?: callId ?: "")
            }.toMutableList()
        narrowWidget.referer = referer ?: ""
        narrowWidget.isShowReferer = showReferer ?: false
        narrowWidget.transferToGroupChannelId = transferToGroupChannelId?.let {
            it.stripGroupPrefix()
        }
        narrowWidget.currentNotificationGroup = currentNotificationGroup?.let {
            it.stripGroupPrefix()
        }
        narrowWidget.reactionTriggers = reactionTriggers
        narrowWidget.isTranslation = translation == true
        narrowWidget.isZombie = isZombie == true
        narrowWidget.isAgentMobilePushCallback = agentMobilePushCallback == true

        // takeIf yields null instead of returning a conversation whose conversationId is empty, so
        // callers must handle a null result.
        return narrowWidget.takeIf { it.conversationId.isNotEmpty() }
    }
}

/*
 * Gson model of a widget notification payload whose fields are filled from JSON, mostly private.
 * toConversation copies it into a new WidgetConversation. It chooses a widget type from whichever
 * id is present and copies only that type's id. It removes the group and channel prefixes from
 * group ids and stamps every label with the resolved chat id.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class WidgetNotificationEvent {

    /**
     * Priority is chat, then video, then call, and the result is an empty string when none is set.
     * toConversation ranks call above video, so with both set this returns videoId while the type
     * is CALL.
     */
    fun resolveChatId() = chatId ?: videoId ?: callId ?: ""

    fun hasVideo() = videoId != null

    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("from")
    private var from: String? = null

    @SerializedName("groupId")
    private var groupId: String? = null

    @SerializedName("transferToGroupChannelId")
    private var transferToGroupChannelId: String? = null

    @SerializedName("currentNotificationGroup")
    private var currentNotificationGroup: String? = null

    @SerializedName("widgetUserId")
    private var widgetUserId: String? = null

    @SerializedName("to")
    var to: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set

    @SerializedName("usermail")
    var usermail: String? = null
        private set

    @SerializedName("text")
    private var text: BodyText? = null

    /**
     * Gson can replace the empty default with null, so toConversation treats a null list as empty.
     */
    @SerializedName("labels")
    private var labelsWithoutWidgetId: List<WidgetConversationLabel>? = ArrayList()

    @SerializedName("referer")
    private var referer = ""

    @SerializedName("userId")
    private var closerUserId: String? = null

    @SerializedName("data")
    private var data: JsonObject? = null

    @SerializedName("showReferer")
    private var showReferer = false

    @SerializedName("translation")
    private var translation = false

    fun toConversation() = WidgetConversation().apply {
        username = this@WidgetNotificationEvent.username

        // All three group fields go through stripGroupPrefix, and null stays null.
        groupId = this@WidgetNotificationEvent.groupId?.stripGroupPrefix()
        transferToGroupChannelId = this@WidgetNotificationEvent.transferToGroupChannelId?.stripGroupPrefix()
        currentNotificationGroup = this@WidgetNotificationEvent.currentNotificationGroup?.stripGroupPrefix()

        // Each label is copied with the id from resolveChatId, and the result is always a mutable
        // list, even when the payload had no labels.
        labelsWithoutWidgetId = (this@WidgetNotificationEvent.labelsWithoutWidgetId
            ?.map { it.withWidgetId(this@WidgetNotificationEvent.resolveChatId()) }
            ?: emptyList()).toMutableList()

        this.referer = this@WidgetNotificationEvent.referer
        this.isShowReferer = this@WidgetNotificationEvent.showReferer
        // Type priority is chat, then call, then video, and CHAT is the default when no id is
        // present.
        val widgetType = when {
            this@WidgetNotificationEvent.chatId != null -> WidgetConversation.WidgetType.CHAT
            this@WidgetNotificationEvent.callId != null -> WidgetConversation.WidgetType.CALL
            this@WidgetNotificationEvent.videoId != null -> WidgetConversation.WidgetType.VIDEO
            else -> WidgetConversation.WidgetType.CHAT
        }

        // Only the id matching the type is copied; the email and initial text are copied only for
        // CHAT.
        when (widgetType) {
            WidgetConversation.WidgetType.CHAT -> run {
                chatId = this@WidgetNotificationEvent.chatId
                userEmail = this@WidgetNotificationEvent.usermail
                initText = this@WidgetNotificationEvent.text?.text
            }
            WidgetConversation.WidgetType.VIDEO -> {
                videoId = this@WidgetNotificationEvent.videoId
            }
            WidgetConversation.WidgetType.CALL -> {
                callId = this@WidgetNotificationEvent.callId
            }
        }

        userId = this@WidgetNotificationEvent.from
        data = this@WidgetNotificationEvent.data
        isTranslation = this@WidgetNotificationEvent.translation
    }

    companion object
}

/**
 * Removes every occurrence of either prefix anywhere in the string, for example "trident_group_42"
 * becomes "42".
 */
fun String.stripGroupPrefix(): String =
    this.replace("trident_group_", "")
        .replace("trident_channel_", "")

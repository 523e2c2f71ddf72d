/*
 * Each public method builds one outbound message, either as a raw JSONObject keyed by an action
 * code plus the user's token or ids, or by filling a BroadcastListMessage, IsTypingMessage or
 * scheduled-message DTO that SocketEventMessageCreator turns into JSON. The second argument to the
 * controller is the socket event name: most chat work goes to "imMessage", while transcript,
 * recording, stats, messages and file actions use their own names. If the message creator returns
 * null, the method drops the message. The class holds no mutable state, and isReadyToSend is its
 * only read of connection state.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import java.util.TimeZone
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.pojos.AddExternalScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.AddScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.BroadcastListMessage
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.IsTypingMessage
import trident.com.dialoga.apps.trident.pojos.UpdateExternalScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.UpdateScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.User

/**
 * Builds socket payloads for presence, chat, recording and scheduling actions and hands them to
 * presenceController. Each method chooses emitIfConnected or emitOrQueue, so changing that call
 * changes when the payload is delivered. Methods that read userDataSource.getUser() return silently
 * without sending anything when there is no user.
 */
class MezuPresenceManager(
    private val messageCreator: SocketEventMessageCreator,
    private val userDataSource: UserDataSource,
    private val presenceController: SocketMezuPresenceController
) {

    /**
     * Sends the chosen transcript language for the call type given in source, with the token
     * identifying the user. "seconds" goes as the string "1", not a number.
     */
    fun sendTranscriptSettings(language: String, source: String) {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "set")
        data.put("language", language)
        data.put("callType", source)
        data.put("seconds", "1")
        data.put("token", user.token)

        presenceController.emitIfConnected(data, "transcript")
    }

    /**
     * Builds the same payload as sendTranscriptSettings on the same "transcript" event, except
     * that callType is fixed to "incoming" and an extra isTranslation flag of 1 is added.
     */
    fun sendIncomingTranslation(language: String) {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "set")
        data.put("language", language)
        data.put("callType", "incoming")
        data.put("seconds", "1")
        data.put("token", user.token)
        data.put("isTranslation", 1)

        presenceController.emitIfConnected(data, "transcript")
    }

    /**
     * initRecording, pauseRecording and resumeRecording each send only an action string and the
     * token on "recording", and all three use emitOrQueue rather than emitIfConnected.
     */
    fun initRecording() {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "init")
        data.put("token", user.token)

        presenceController.emitOrQueue(data, "recording")
    }

    /**
     * This is the TYPE_THREE variant, with the list id in senderName. As in createBroadcastList,
     * the caller's duid goes in recipientName and the userId goes in both caption and url.
     */
    fun updateBroadcastList(id: String, name: String, members: List<String>) {
        val user = userDataSource.getUser() ?: return
        val broadcastListMessage = BroadcastListMessage()
        broadcastListMessage.messageType = BroadcastListMessage.TYPE_THREE
        broadcastListMessage.markSent()
        broadcastListMessage.recipientName = user.duid
        broadcastListMessage.senderName = id
        broadcastListMessage.caption = user.userId
        broadcastListMessage.url = user.userId
        broadcastListMessage.recipients = members
        // Trimming with it <= ' ' strips leading and trailing spaces and control characters, so "
        // Sales\n" becomes "Sales". Inner spaces stay.
        broadcastListMessage.thumbnail = name.trim { it <= ' ' }

        // A null result from the creator ends the method without emitting anything.
        val data = messageCreator.createBroadcastListMessage(broadcastListMessage) ?: return

        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * Delegates directly and needs no stored user, unlike most methods here.
     */
    fun setPresenceEnabled(enabled: Boolean) {
        presenceController.sendImUpdateData(enabled)
    }

    /**
     * The action 289 payload carries only chatId and note, with no user fields, so it is emitted
     * even when getUser() would return null.
     */
    fun sendChatNote(note: String, chatId: String) {
        val data = JSONObject()
        data.put("action", 289)
        data.put("chatId", chatId)
        data.put("note", note)

        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * Uses TYPE_ONE and leaves senderName unset, since there is no id parameter. Otherwise the
     * fields mirror updateBroadcastList.
     */
    fun createBroadcastList(name: String, members: List<String>) {
        val user = userDataSource.getUser() ?: return
        val broadcastListMessage = BroadcastListMessage()
        broadcastListMessage.messageType = BroadcastListMessage.TYPE_ONE
        broadcastListMessage.markSent()
        broadcastListMessage.recipientName = user.duid
        broadcastListMessage.caption = user.userId
        broadcastListMessage.url = user.userId
        broadcastListMessage.recipients = members
        broadcastListMessage.thumbnail = name.trim { it <= ' ' }

        val data = messageCreator.createBroadcastListMessage(broadcastListMessage) ?: return

        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * TYPE_TWO puts the broadcastList string, untrimmed, in thumbnail and sets no recipients.
     */
    fun sendBroadcastList(broadcastList: String) {
        val user = userDataSource.getUser() ?: return
        val broadcastListMessage = BroadcastListMessage()
        broadcastListMessage.recipientName = user.duid
        broadcastListMessage.markSent()
        broadcastListMessage.messageType = BroadcastListMessage.TYPE_TWO
        broadcastListMessage.caption = user.userId
        broadcastListMessage.url = user.userId
        broadcastListMessage.thumbnail = broadcastList

        val data = messageCreator.createBroadcastListMessage(broadcastListMessage) ?: return

        presenceController.emitIfConnected(data, "imMessage")
    }

    fun deleteMessage(messageId: String) {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("userId", user.userId)
        data.put("action", 236)
        data.put("duid", user.duid)
        // messageId must be a decimal number within Long range. Input such as "abc" or an empty
        // string throws NumberFormatException here, before anything is emitted.
        data.put("messageId", messageId.toLong())
        data.put("deviceType", 1)

        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * Like sendChatNote, but with action 290 and only chatId.
     */
    fun sendChatAction(chatId: String) {
        val data = JSONObject()
        data.put("action", 290)
        data.put("chatId", chatId)
        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * The read and unread chat-order requests differ only in the action string. Both need no user
     * and go through emitOrQueue on "messages".
     */
    fun requestReadChatOrder() {
        val data = JSONObject()
        data.put("action", "getReadChatOrder")
        presenceController.emitOrQueue(data, "messages")
    }

    fun requestDeviceSync() {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("userId", user.userId)
        data.put("action", 234)
        data.put("duid", user.duid)
        data.put("deviceType", 1)
        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * Sends an empty object, so the event name alone identifies the request.
     */
    fun requestTransferGroups() {
        val data = JSONObject()
        presenceController.emitOrQueue(data, "getTransferGroups")
    }

    fun requestUnreadChatOrder() {
        val data = JSONObject()
        data.put("action", "getUnreadChatOrder")
        presenceController.emitOrQueue(data, "messages")
    }

    /**
     * Returns true only when socketState equals READY_TO_SEND; every other state yields false.
     */
    fun isReadyToSend(): Boolean {
        return presenceController.socketState == SocketState.READY_TO_SEND
    }

    fun pauseRecording() {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "pause")
        data.put("token", user.token)

        presenceController.emitOrQueue(data, "recording")
    }

    /**
     * Only groupId is sent on "getNotes", and no user is required.
     */
    fun requestGroupNotes(groupId: String) {
        val data = JSONObject()
        data.put("groupId", groupId)

        presenceController.emitIfConnected(data, "getNotes")
    }

    fun requestUserStatus(requestId: String?) {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", 330)
        data.put("userId", user.userId)
        data.put("duid", user.duid)
        data.put("deviceType", 1)

        // requestId is added only when it is non-null, so a null leaves the key out instead of
        // sending a JSON null.
        requestId?.let { data.put("requestId", it) }

        presenceController.emitIfConnected(data, "imMessage")
    }

    fun resumeRecording() {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "resume")
        data.put("token", user.token)

        presenceController.emitOrQueue(data, "recording")
    }

    /**
     * stats and callReg are nested as JSON objects under their keys, and callDuid goes under
     * "uid". The payload is emitted on "stats" through emitOrQueue.
     */
    fun sendCallStats(callDuid: String, stats: JSONObject, callReg: JSONObject) {
        val user = userDataSource.getUser() ?: return
        val data = JSONObject()
        data.put("action", "add")
        data.put("uid", callDuid)
        data.put("stats", stats)
        data.put("callReg", callReg)
        data.put("token", user.token)

        presenceController.emitOrQueue(data, "stats")
    }

    /**
     * TYPE_FOUR carries the message text in iconUrl and the send time in milliseconds in
     * timestamp. Unlike the other broadcast-list methods, it uses emitOrQueue.
     */
    fun sendBroadcastMessage(id: String, msg: String) {
        val user = userDataSource.getUser() ?: return
        val broadcastListMessage = BroadcastListMessage()
        broadcastListMessage.messageType = BroadcastListMessage.TYPE_FOUR
        broadcastListMessage.markSent()
        broadcastListMessage.recipientName = user.duid
        broadcastListMessage.senderName = id
        broadcastListMessage.caption = user.userId
        broadcastListMessage.url = user.userId
        broadcastListMessage.timestamp = Date().time
        broadcastListMessage.iconUrl = msg

        val data = messageCreator.createBroadcastListMessage(broadcastListMessage) ?: return

        presenceController.emitOrQueue(data, "imMessage")
    }

    /**
     * Sends chatId and roomId with action 311, together with duid, userId and the Android device
     * type.
     */
    fun sendRoomJoin(chatId: String, roomId: String) {
        val user = userDataSource.getUser() ?: return
        val socketObject = JSONObject()
        socketObject.put("action", 311)
        socketObject.put("deviceType", DeviceType.Android.value)
        socketObject.put("duid", user.duid)
        socketObject.put("userId", user.userId)
        socketObject.put("chatId", chatId)
        socketObject.put("roomId", roomId)

        presenceController.emitIfConnected(socketObject, "imMessage")
    }

    fun sendDeviceTimeZone() {
        val user = userDataSource.getUser() ?: return
        val tz = TimeZone.getDefault()
        val now = Date()
        val socketObject = JSONObject()
        socketObject.put("action", 284)
        socketObject.put("deviceType", DeviceType.Android.value)
        socketObject.put("duid", user.duid)
        socketObject.put("userId", user.userId)
        socketObject.put("timeZone", tz.id)
        // getOffset includes daylight saving at the current instant, and dividing the milliseconds
        // by 60000 gives whole minutes. For example, UTC+2 gives 7200000/60000 = 120, and UTC−5
        // gives −300.
        socketObject.put("timeZoneOffset", tz.getOffset(now.time) / (1000 * 60))
        // Every time-zone report carries the fixed "to" value "WIDGET_VIDEO".
        socketObject.put("to", "WIDGET_VIDEO")

        presenceController.emitIfConnected(socketObject, "imMessage")
    }

    /**
     * conversationId holds the time-zone id and typingDuration holds the offset in minutes,
     * computed as in sendDeviceTimeZone. destination goes in chatName and the text goes in
     * contactName.
     */
    fun sendTypingMessage(destination: String, text: String) {
        val user = userDataSource.getUser() ?: return
        val tz = TimeZone.getDefault()
        val now = Date()
        val isTypingMessage = IsTypingMessage()
        isTypingMessage.kind = 220
        isTypingMessage.markStageActive()
        isTypingMessage.userName = user.duid
        isTypingMessage.conversationId = tz.id
        isTypingMessage.typingDuration = tz.getOffset(now.time) / (1000 * 60)
        isTypingMessage.timestamp = now.time
        isTypingMessage.chatName = destination
        // resetTimeoutMs is called here but not in sendChannelTyping, and this method uses the
        // text-aware creator.
        isTypingMessage.resetTimeoutMs()
        isTypingMessage.deviceId = user.userId
        isTypingMessage.contactName = text

        val data = messageCreator.createIsTypingMessageWithText(isTypingMessage) ?: return
        presenceController.emitIfConnected(data, "imMessage")
    }

    fun sendChannelTyping(channelId: String, type: Channel.Type) {
        val user = userDataSource.getUser() ?: return
        val tz = TimeZone.getDefault()
        val now = Date()
        val isTypingMessage = IsTypingMessage()
        // Kind is 221 for CHANNEL and 222 for any other Channel.Type.
        isTypingMessage.kind = if (type == Channel.Type.CHANNEL) 221 else 222
        isTypingMessage.markStageActive()
        isTypingMessage.userName = user.duid
        isTypingMessage.conversationId = tz.id
        isTypingMessage.typingDuration = tz.getOffset(now.time) / (1000 * 60)
        isTypingMessage.timestamp = now.time
        isTypingMessage.chatName = channelId
        isTypingMessage.deviceId = user.userId

        val data = messageCreator.createIsTypingMessage(isTypingMessage) ?: return

        presenceController.emitIfConnected(data, "imMessage")
    }

    /**
     * The four scheduled-message methods take the User as a parameter instead of reading
     * userDataSource, so they send even with no stored user. Each wraps its arguments in a DTO,
     * lets the creator build the JSON, and calls emitOrQueue unless the result is null.
     */
    fun addExternalScheduledMessage(user: User, scheduledMessage: ExternalScheduledMessage) {
        val addExternalScheduledMessageDto =
            AddExternalScheduledMessageDto(user, scheduledMessage)
        val data =
            messageCreator.createExternalScheduledMessage(addExternalScheduledMessageDto)
        if (data != null) {
            presenceController.emitOrQueue(data, "imMessage")
        }
    }

    fun addScheduledMessage(user: User, scheduledMessage: ScheduledMessage) {
        val addScheduledMessageDto = AddScheduledMessageDto(user, scheduledMessage)
        val data = messageCreator.createScheduledMessage(addScheduledMessageDto)

        if (data != null) {
            presenceController.emitOrQueue(data, "imMessage")
        }
    }

    fun updateExternalScheduledMessage(
        user: User,
        scheduledMessage: ExternalScheduledMessage,
        messageId: String
    ) {
        // The update variants also pass messageId into the DTO.
        val updateMessageDto = UpdateExternalScheduledMessageDto(user, scheduledMessage, messageId)
        val data = messageCreator.createUpdateExternalScheduledMessage(updateMessageDto)

        if (data != null) {
            presenceController.emitOrQueue(data, "imMessage")
        }
    }

    fun updateScheduledMessage(
        user: User,
        scheduledMessage: ScheduledMessage,
        messageId: String
    ) {
        val updateMessageDto = UpdateScheduledMessageDto(user, scheduledMessage, messageId)
        val data = messageCreator.createUpdateScheduledMessage(updateMessageDto)

        if (data != null) {
            presenceController.emitOrQueue(data, "imMessage")
        }
    }

    fun sendWhatsappFile(fileName: String, fileType: String, conversationID: String) {
        val user = userDataSource.getUser() ?: return

        // The user's token is handed to the creator rather than put into JSON here. A null result
        // sends nothing on "whatsappFile".
        val data =
            messageCreator.createFileUploadMessage(fileName, fileType, conversationID, user.token)

        if (data != null) {
            presenceController.emitOrQueue(data, "whatsappFile")
        }
    }

    fun sendWhatsappTemplate(
        externalConversation: ExternalConversation,
        agentName: String,
        text: String
    ) {
        // No user is read. The conversation fields come from externalConversation, while the agent
        // name and text go under the upper-case keys AGENT_NAME and AGENT_TEXT.
        val data = JSONObject()
        data.put("convId", externalConversation.convId)
        data.put("bot", externalConversation.bot)
        data.put("tel", externalConversation.tel)
        data.put("AGENT_NAME", agentName)
        data.put("AGENT_TEXT", text)

        presenceController.emitIfConnected(data, "sendWhatsappTemplate")
    }
}

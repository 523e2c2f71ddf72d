/*
 * Builds numeric-coded JSON action messages about widget conversations of type call, chat or
 * video, and emits each one through SocketMezuPresenceController.emitWhenConnected. Three private
 * builders stack on one another. buildAction sets the action, a type-dependent id key and userId.
 * buildDeviceAction adds duid and the Android device type. buildTransferAction adds transferTo.
 * Each public method picks an action code and a builder, appends any extra fields, and hands the
 * object to send.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation.WidgetType.CALL
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation.WidgetType.CHAT
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation.WidgetType.VIDEO

/**
 * Keeps no mutable state. Every call builds a fresh JSONObject, so calls do not depend on one
 * another's order.
 */
class WidgetMezuPresenceManager(
    mezuPresenceManager: MezuPresenceManager,
    downloadsManager: DownloadsManager,
    private val userDataSource: UserDataSource,
    private val socketMezuPresenceController: SocketMezuPresenceController,
) {
    /**
     * Every public method ends here, and delivery is left entirely to the controller.
     */
    private fun send(jsonObj: JSONObject) {
        socketMezuPresenceController.emitWhenConnected(jsonObj)
    }

    /**
     * Adds duid and deviceType to buildAction's keys. If either put throws JSONException, the
     * partly built object is dropped and an empty JSONObject is returned instead.
     */
    private fun buildDeviceAction(
        action: Int,
        id: String,
        duid: String,
        userId: String,
        type: WidgetConversation.WidgetType,
    ): JSONObject {
        val jsonObj: JSONObject = buildAction(action, id, userId, type)

        try {
            jsonObj.put("duid", duid)
            jsonObj.put("deviceType", DeviceType.Android.value)
        } catch (e: JSONException) {
            return JSONObject()
        }
        return jsonObj
    }

    /**
     * The id goes under a key chosen by type: videoId for VIDEO, callId for CALL, chatId for CHAT.
     * For example, (225, "w1", "u1", CHAT) yields {action:225, chatId:"w1", userId:"u1"}. A
     * JSONException is swallowed, so whatever keys were set before it are returned.
     */
    private fun buildAction(
        action: Int,
        id: String,
        userId: String,
        type: WidgetConversation.WidgetType,
    ): JSONObject {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("action", action)
            when (type) {
                VIDEO -> {
                    jsonObj.put("videoId", id)
                }

                CALL -> {
                    jsonObj.put("callId", id)
                }

                CHAT -> {
                    jsonObj.put("chatId", id)
                }
            }
            jsonObj.put("userId", userId)
        } catch (e: JSONException) {
        }
        return jsonObj
    }

    /**
     * If putting transferTo fails, the result is an empty object, which loses action, id and duid
     * as well.
     */
    private fun buildTransferAction(
        action: Int,
        id: String,
        duid: String,
        userId: String,
        transferTo: String,
        type: WidgetConversation.WidgetType,
    ): JSONObject {
        val jsonObj: JSONObject = buildDeviceAction(action, id, duid, userId, type)

        try {
            jsonObj.put("transferTo", transferTo)
        } catch (e: JSONException) {
            return JSONObject()
        }
        return jsonObj
    }

    /**
     * Built by hand rather than through the shared builders, so the widget id goes under the plain
     * key id instead of a type-dependent key.
     */
    fun sendWidgetId(widgetId: String, duid: String, userId: String) {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("action", 291)
            jsonObj.put("deviceType", DeviceType.Android.value)
            jsonObj.put("duid", duid)
            jsonObj.put("userId", userId)
            jsonObj.put("id", widgetId)
        } catch (e: JSONException) {
        }
        send(jsonObj)
    }

    fun sendTransfer(
        userId: String,
        duid: String,
        widgetId: String,
        transferTo: String,
        type: WidgetConversation.WidgetType,
    ) {
        // The action follows the type: 245 for CHAT, 269 for VIDEO, 271 for CALL. widgetId becomes
        // chatId, videoId or callId to match.
        when (type) {
            CHAT -> {
                send(buildTransferAction(245, widgetId, duid, userId, transferTo, type))
            }

            VIDEO -> {
                send(buildTransferAction(269, widgetId, duid, userId, transferTo, type))
            }

            CALL -> {
                send(buildTransferAction(271, widgetId, duid, userId, transferTo, type))
            }
        }
    }

    /**
     * Carries widgetId as chatId and has no duid or deviceType.
     */
    fun sendRoomLink(widgetId: String, roomId: String, userId: String) {
        val jsonObj = JSONObject()

        try {
            jsonObj.put("action", 310)
            jsonObj.put("userId", userId)
            jsonObj.put("chatId", widgetId)
            jsonObj.put("roomId", roomId)
        } catch (e: JSONException) {
        }
        send(jsonObj)
    }

    /**
     * sendCallEvent, sendChatEvent and sendVideoEvent send only action, the type's id key and
     * userId, with no device fields.
     */
    fun sendCallEvent(userId: String, widgetId: String) {
        val jsonObj: JSONObject = buildAction(266, widgetId, userId, CALL)
        send(jsonObj)
    }

    fun sendChatEvent(userId: String, widgetId: String) {
        val jsonObj: JSONObject = buildAction(224, widgetId, userId, CHAT)
        send(jsonObj)
    }

    fun sendVideoEvent(userId: String, widgetId: String) {
        val jsonObj: JSONObject = buildAction(252, widgetId, userId, VIDEO)
        send(jsonObj)
    }

    fun sendCallStatus(userId: String, duid: String, widgetId: String) {
        val jsonObj: JSONObject = buildDeviceAction(272, widgetId, duid, userId, CALL)
        send(jsonObj)
    }

    fun sendCallRequest(userId: String, duid: String, widgetId: String) {
        // Action 248 is shared with sendChatNotice and sendVideoRequest. Only the id key (callId,
        // chatId or videoId) tells the three payloads apart.
        val jsonObj: JSONObject = buildDeviceAction(248, widgetId, duid, userId, CALL)
        send(jsonObj)
    }

    fun sendTypedEvent(
        userId: String,
        duid: String,
        widgetId: String,
        type: WidgetConversation.WidgetType,
    ) {
        // Action 251 stays fixed here while the id key follows the caller's type.
        val jsonObj: JSONObject = buildDeviceAction(251, widgetId, duid, userId, type)
        send(jsonObj)
    }

    fun sendChatUpdate(userId: String, duid: String, widgetId: String) {
        val jsonObj: JSONObject = buildDeviceAction(247, widgetId, duid, userId, CHAT)
        send(jsonObj)
    }

    fun sendChatNotice(userId: String, duid: String, widgetId: String) {
        val jsonObj: JSONObject = buildDeviceAction(248, widgetId, duid, userId, CHAT)
        send(jsonObj)
    }

    fun sendChatPing(userId: String, duid: String, widgetId: String) {
        val jsonObj: JSONObject = buildDeviceAction(244, widgetId, duid, userId, CHAT)
        send(jsonObj)
    }

    fun sendVideoRoom(userId: String, widgetId: String, roomId: String) {
        val jsonObj = buildAction(253, widgetId, userId, VIDEO)

        try {
            jsonObj.put("roomId", roomId)
            // send sits inside the try, so a JSONException from putting roomId means nothing is
            // sent.
            send(jsonObj)
        } catch (e: JSONException) {
        }
    }

    fun sendMessage(
        userId: String,
        duid: String,
        widgetId: String,
        text: String,
        timestamp: Long,
        flags: WidgetMessageFlags,
    ) {
        val conference = flags.isPrivate
        // isPrivate chooses the action: 261 when true, 225 when false.
        var jsonObj = buildDeviceAction(
            if (conference) 261 else 225,
            widgetId,
            duid,
            userId,
            CHAT
        )

        try {
            jsonObj.put("text", text)
            jsonObj.put("tms", timestamp)
        } catch (e: JSONException) {
            // On failure the device and id fields are replaced by an empty object, but the three
            // flag keys below are still added and sent.
            jsonObj = JSONObject()
        }
        // These puts are outside the try, so a JSONException here propagates to the caller.
        jsonObj.put("shortcut", flags.isShortcut)
        jsonObj.put("isException", flags.isException)
        jsonObj.put("isAutomatic", flags.isAutomatic)
        send(jsonObj)
    }

    fun sendBroadcastList(userId: String, duid: String, widgetId: String, broadcastListId: String) {
        val jsonObj: JSONObject = buildDeviceAction(275, widgetId, duid, userId, CHAT)

        try {
            // widgetId ends up in the payload twice, under chatId from the builder and under id
            // here.
            jsonObj.put("id", widgetId)
            jsonObj.put("broadcastListId", broadcastListId)
        } catch (e: JSONException) {
            JSONObject()
        }
        send(jsonObj)
    }

    fun sendChannelJoin(userId: String, duid: String, widgetId: String, channelId: String) {
        // Channel and group joins share action 273 and differ only in whether channelId or groupId
        // is added.
        val jsonObj: JSONObject = buildDeviceAction(273, widgetId, duid, userId, CHAT)

        try {
            jsonObj.put("id", widgetId)
            jsonObj.put("channelId", channelId)
        } catch (e: JSONException) {
            JSONObject()
        }
        send(jsonObj)
    }

    fun sendGroupJoin(userId: String, duid: String, widgetId: String, groupId: String) {
        val jsonObj: JSONObject = buildDeviceAction(273, widgetId, duid, userId, CHAT)

        try {
            jsonObj.put("id", widgetId)
            jsonObj.put("groupId", groupId)
        } catch (e: JSONException) {
            JSONObject()
        }
        send(jsonObj)
    }

    fun sendTimedText(userId: String, duid: String, widgetId: String, text: String) {
        // The timestamp is the device clock in epoch milliseconds at call time, whereas
        // sendMessage takes its timestamp from the caller.
        val timestamp = (Date()).time

        var jsonObj: JSONObject = buildDeviceAction(227, widgetId, duid, userId, CHAT)

        try {
            jsonObj.put("text", text)
            jsonObj.put("tms", timestamp)
        } catch (e: JSONException) {
            jsonObj = JSONObject()
        }
        send(jsonObj)
    }

    fun sendVideoStatus(userId: String, duid: String, widgetId: String) {
        // Uses action 270 with videoId, duid and deviceType.
        val jsonObj: JSONObject = buildDeviceAction(270, widgetId, duid, userId, VIDEO)
        send(jsonObj)
    }

    fun sendVideoRequest(userId: String, duid: String, widgetId: String) {
        val jsonObj: JSONObject = buildDeviceAction(248, widgetId, duid, userId, VIDEO)
        send(jsonObj)
    }
}

package trident.com.dialoga.apps.trident.pojos

/** A chat, channel or group message push; groupId holds the group or channel id when there is one. */
class GcmNotificationMessageChatMessage {
    var from: String? = null
    var messageId: String? = null
    var text: String? = null
    var tms: String? = null
    var type: String? = null
    var userId: String? = null
    var groupId: String? = null
}

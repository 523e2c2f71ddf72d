/*
 * Mutable model of a channel message. messageType is set after construction, and two derived
 * properties read it together with the message body. effectiveMessageType maps a base type to a
 * quote type when responseTo is set. isFileMessage parses the body as JSON. create builds a
 * message whose only set value is the date, with empty strings, READ status and type 5.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

open class ChannelMessage(

        var id: String,
        var message: String,
        var channelId: String,
        var from: String,
        var date: Date,
        var duid: String,
        var status: MessageStatus,
        var responseTo: ImResponseTo?,
        var edited: Boolean,
        var attachment: String?,
        var forwarded: Boolean = false,
        var userForwarding: String? = null
) {

    /**
     * Not a constructor parameter and defaults to 0, so callers assign it after building the
     * message; the getter and setter only pass the value through.
     */
    var messageType = 0
        get() {
            return field
        }
        set(messageType) {
            field = messageType
        }

    open val messageId: String
        get() = this.id

    // Messages that quote another one get a quote type, which depends on whether the quoted message is a file
    val effectiveMessageType: Int
        get() {
            // Worked cases: type 2 quoting a file gives 14, type 9 quoting text gives 12, type 1
            // quoting a file gives 13, and type 10 quoting text gives 11. Any other type, or a
            // null responseTo, returns messageType unchanged.
            return if ((this.messageType == 2 ||
                            this.messageType == 12 ||
                            this.messageType == 9) &&
                    this.responseTo != null) {
                // The !! relies on the responseTo null check in the condition above; a new
                // FileMessageChecker is created on each read.
                if (FileMessageChecker().isFileMessage(responseTo!!.text))
                    14
                else
                    12
            } else if ((this.messageType == 1 ||
                            this.messageType == 11 ||
                            this.messageType == 10) &&
                    this.responseTo != null) {
                if (FileMessageChecker().isFileMessage(responseTo!!.text))
                    13
                else
                    11
            } else {
                this.messageType
            }
        }


    /**
     * Check if message type is msgType = "file"
     * @return true if so
     */
    val isFileMessage: Boolean
        get() {
            // A body that is not a JSON object, such as plain "hello", throws JSONException and
            // gives false; {"msgType":"file"} gives true.
            try {
                val messageJsonObject = JSONObject(this.message)
                if (messageJsonObject.has("msgType")) {
                    val msgType = messageJsonObject.getString("msgType")
                    if (msgType == "file")
                        return true
                }
            } catch (jsonException: JSONException) {
                return false
            }

            return false
        }

    companion object {


        /**
         * Only the date comes from the caller; every other field is empty, null or false.
         */
        fun create(date : Date): ChannelMessage {
            return ChannelMessage("","","","",date,"",MessageStatus.READ, null,false, null).apply {
                messageType = 5
            }
        }
    }


}

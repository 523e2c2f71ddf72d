/*
 * Gson model of a message sent by the user. It maps "srvTms" to tms and "shortcut" to isShortcut.
 * The private, automatic and shortcut flags have private setters, so outside code reads them but
 * only Gson's reflective field writes change them.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class WidgetOwnMessage {
    @SerializedName("chatId")
    var chatId: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("status")
    var status = 0

    @SerializedName("text")
    var text: String? = null

    @SerializedName("srvTms")
    var tms: Long = 0

    @SerializedName("isPrivate")
    var isPrivate = false
        private set

    @SerializedName("isAutomatic")
    var isAutomatic = false
        private set

    @SerializedName("shortcut")
    var isShortcut = false
        private set
}

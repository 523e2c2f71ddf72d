/*
 * Gson model of a chat's details. Mail and name may be null, and the message list starts empty
 * when the JSON has no messages key.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class WidgetChatDetails {
    @SerializedName("usermail")
    val usermail: String? = null

    @SerializedName("username")
    val username: String? = null

    @SerializedName("messages")
    val messages: MutableList<WidgetChatDetailsMessage> = mutableListOf()
}

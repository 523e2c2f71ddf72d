/*
 * Gson model of one widget chat. Gson fills the fields from the annotated JSON keys, and a key
 * absent from the JSON leaves the initial value, so chatDetails stays null.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class WidgetChatData {
    @SerializedName("chatId")
    val chatId: String = ""

    @SerializedName("readTms")
    val readTms: Long = 0L

    @SerializedName("note")
    val note: String = ""

    @SerializedName("chatDetails")
    val chatDetails: WidgetChatDetails? = null
}

/*
 * Carries a typing notice: the chat id and the "text" value, which only deserialization can set.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetIsTypingEvent : OnWidgetEvent() {
    @SerializedName("chatId")
    var chatId: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    companion object
}

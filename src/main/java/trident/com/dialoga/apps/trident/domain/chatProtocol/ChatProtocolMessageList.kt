/*
 * Holds a Gson-mapped list of protocol messages read from the JSON key "messages", defaulting to
 * an empty list.
 */
package trident.com.dialoga.apps.trident.domain.chatProtocol

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0) class ChatProtocolMessageList {
    @SerializedName("messages") private val chatProtocols: List<ChatProtocolMessage> = ArrayList()

    companion object
}

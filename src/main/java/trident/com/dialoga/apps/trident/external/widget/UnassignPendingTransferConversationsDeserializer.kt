/*
 * Turns a transfer-conversations message into an UnassignedPendingWidgetTransferConversations
 * whose conversation list comes from a JSON array carried as a string under the "text" key. The
 * envelope fields are parsed first, then that string is parsed again as a list, and each entry is
 * converted with toConversation.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UnassignPendingTransferConversationsDeserializer : JsonDeserializer<Any> {

    /**
     * A private Gson is used instead of the context, so parsing skips any adapters registered on
     * the caller's Gson, this one included.
     */
    private val gson: Gson = GsonBuilder().create()

    companion object {
        // Built once; the anonymous TypeToken subclass keeps the ArrayList element type, which a
        // class literal would lose to erasure.
        private val conversationListType: Type =
            object : TypeToken<ArrayList<UnassignedPendingWidgetTransferConversation>>() {}.type
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val unassignedPendingWidgetConversations: UnassignedPendingWidgetTransferConversations =
            gson.fromJson(json, UnassignedPendingWidgetTransferConversations::class.java)
        val textAttribute: String? =
            json?.asJsonObject?.get("text")?.asString // Extract the value of the "text" key

        @Suppress("UNCHECKED_CAST")
        val unassignedPendingTransferWidgetConversation: List<UnassignedPendingWidgetTransferConversation> =
            gson.fromJson<Any>(textAttribute, conversationListType) as List<UnassignedPendingWidgetTransferConversation>

        val conversationList: List<WidgetConversation> = unassignedPendingTransferWidgetConversation.map{
            it.toConversation()
        }
        unassignedPendingWidgetConversations.conversations =
            conversationList
        return unassignedPendingWidgetConversations
    }
}

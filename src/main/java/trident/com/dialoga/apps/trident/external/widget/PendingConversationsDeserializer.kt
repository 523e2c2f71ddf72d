/*
 * Deserializes a pending-conversations message in two passes. First, the outer object is read with
 * a plain Gson. Then its "text" string, which itself holds JSON, is parsed into
 * PendingWidgetConversation entries. Each entry is converted to a WidgetConversation, and the
 * resulting list replaces the object's conversations.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.lang.reflect.Type

class PendingConversationsDeserializer : JsonDeserializer<PendingWidgetConversations?> {
    /**
     * This private Gson has no custom adapters, so reading the outer object with it does not call
     * this deserializer again.
     */
    private val gson: Gson = GsonBuilder().create()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PendingWidgetConversations? {
        // The context argument is not used. If the first pass yields null, that null is returned
        // without any further parsing.
        val pendingWidgetConversations = gson.fromJson(json, TypeToken.get(PendingWidgetConversations::class.java))
        if (pendingWidgetConversations != null) {
            // The "text" value is read as a string that holds encoded JSON. It is not read as a
            // nested JSON element.
            val text = json?.asJsonObject?.get("text")?.asString
            // "text" holds either an object with a "data" array or the array itself
            val pendingConversationList = text?.let {
                // Every parse failure in this chain ends in an empty list rather than an
                // exception. For example, text that is neither a {"data":[...]} object nor a bare
                // array yields no conversations.
                try {
                    gson.fromJson<Any>(
                            JSONObject(it).getJSONArray("data").toString(),
                            CONVERSATION_LIST_TYPE
                    ) as List<PendingWidgetConversation>
                } catch (e: Exception) {
                    try {
                        gson.fromJson<Any>(
                                text,
                                CONVERSATION_LIST_TYPE
                        ) as List<PendingWidgetConversation>
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            } ?: emptyList()

            val conversationList = ArrayList<WidgetConversation>()
            for (pendingWidgetConversation in pendingConversationList) {
                val widgetConversation = pendingWidgetConversation.toWidgetConversation()
                // Entries whose conversion returns null are dropped, so the list can be shorter
                // than the parsed input.
                if (widgetConversation != null) {
                    conversationList.add(widgetConversation)
                }
            }
            // The list is assigned even when it is empty, so any conversations set by the first
            // pass are always replaced.
            pendingWidgetConversations.conversations = conversationList
        }
        return pendingWidgetConversations
    }

    companion object {
        /**
         * This type token is needed because Gson cannot learn a generic element type from a raw
         * class. Without it, the entries would not be read as PendingWidgetConversation.
         */
        private val CONVERSATION_LIST_TYPE: Type = object : TypeToken<ArrayList<PendingWidgetConversation?>?>() {}.type
    }
}

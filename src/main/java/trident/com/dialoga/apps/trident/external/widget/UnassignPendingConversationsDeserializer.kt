package trident.com.dialoga.apps.trident.external.widget

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Parses the Json of unassigned pending widget conversations and converts it into a POJO.
 * The WidgetConversations are read from the "text" field of the incoming json
 */
class UnassignPendingConversationsDeserializer : JsonDeserializer<Any> {
    /**
     * gson instance used to parse Json text fields into intermediate objects,
     * containing the actual values we are interested in using to construct
     * the corresponding instances
     */
    private val gson = GsonBuilder().create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Top-level fields come from Gson. The conversations list is filled separately below from
        // "text".
        val pendingWidgetConversations = gson.fromJson(
            json, TypeToken.get(UnassignedPendingWidgetConversations::class.java)
        )

        // A missing "text" key ends in an empty conversation list.
        val conversationsData = json?.asJsonObject?.get("text")?.asString

        val conversations = conversationsData?.let {
            // First tries "text" as a JSON object whose "data" field holds the array.
            try {
                // "text" holds an object whose "data" field is the conversations array
                @Suppress("UNCHECKED_CAST")
                gson.fromJson<Any?>(
                    JSONObject(it).getJSONArray("data").toString(), listType
                ) as List<UnassignedPendingWidgetConversation>
            } catch (ex: Exception) {
                // Then tries "text" as the array itself.
                try {
                    // "text" holds the conversations array itself
                    @Suppress("UNCHECKED_CAST")
                    gson.fromJson<Any?>(it, listType) as List<UnassignedPendingWidgetConversation>
                } catch (_: Exception) {
                    // If both shapes fail, the error is recorded and the list falls back to empty,
                    // so deserialization does not throw here.
                    FirebaseCrashlytics.getInstance().recordException(
                        RuntimeException("Error parsing widget conversations json")
                    )
                    null
                }
            }
        } ?: listOf()

        // Entries whose toConversation returns null are dropped.
        pendingWidgetConversations.conversations = conversations.mapNotNull {
            it.toConversation()
        }

        return pendingWidgetConversations
    }

    private companion object {
        /**
         * Represents the Class which defines which values we expect might be wrapped inside
         * the "text" field in the incoming json received by this client
         */
        val listType: Type = object : TypeToken<ArrayList<UnassignedPendingWidgetConversation>>() {}.type
    }
}

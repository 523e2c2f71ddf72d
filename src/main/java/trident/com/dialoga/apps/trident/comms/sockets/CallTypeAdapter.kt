/*
 * Gson adapter that writes a CallType as its ordinal and reads a number back as the CallType at
 * that position, so reordering the enum changes what stored numbers mean.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class CallTypeAdapter : JsonDeserializer<Any?>, JsonSerializer<Any?> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): CallType? {
        return try {
            // Non-numeric input, or an index past the last constant, yields null instead of
            // failing.
            CallType.values()[json.asInt]
        } catch (e: Exception) {
            null
        }
    }

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val ordinal = (src as CallType?)?.ordinal
        return JsonPrimitive(ordinal)
    }
}

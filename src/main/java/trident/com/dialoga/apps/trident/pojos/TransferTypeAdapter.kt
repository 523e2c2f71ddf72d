/*
 * Converts TransferType to and from JSON as the enum's ordinal number. Changing the order of the
 * enum constants therefore changes which type each stored number means.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class TransferTypeAdapter : JsonDeserializer<TransferType?>, JsonSerializer<TransferType?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): TransferType? {
        return try {
            // A non-numeric value or an index outside the constants returns null instead of
            // throwing.
            TransferType.values()[json.asInt]
        } catch (e: Exception) {
            null
        }
    }

    override fun serialize(src: TransferType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.ordinal)
    }
}

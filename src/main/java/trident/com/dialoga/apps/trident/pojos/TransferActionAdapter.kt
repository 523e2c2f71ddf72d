/*
 * Converts TransferAction to and from JSON as the enum's ordinal number. Reordering or inserting
 * enum constants therefore changes what each number means in stored or exchanged JSON.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class TransferActionAdapter : JsonDeserializer<TransferAction?>, JsonSerializer<TransferAction?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): TransferAction? {
        return try {
            // Any failure, such as a non-numeric value or an index outside the constants, returns
            // null instead of throwing.
            TransferAction.values()[json.asInt]
        } catch (e: Exception) {
            null
        }
    }

    override fun serialize(src: TransferAction?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.ordinal)
    }
}

/*
 * Reads and writes OnContactAddBulkEventData, whose single "affected" key holds a JSON array of
 * contacts. Each array element goes through the adapter Moshi returns for
 * OnContactAddBulkEventContact, so the rules for parsing an element live there. Reading tracks
 * with a mask whether the key appeared and falls back to the defaults-aware constructor when it
 * did not.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OnContactAddBulkEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactAddBulkEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("affected")

    /**
     * Built from a parameterized List type, so Moshi supplies a list adapter that hands each
     * element to the contact adapter.
     */
    private val affectedAdapter: JsonAdapter<List<OnContactAddBulkEventContact>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OnContactAddBulkEventContact::class.java), emptySet(), "affected")

    @Volatile
    private var cachedConstructor: Constructor<OnContactAddBulkEventData>? = null

    override fun fromJson(reader: JsonReader): OnContactAddBulkEventData {
        var affected: List<OnContactAddBulkEventContact>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    affected = affectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affected",
                        "affected", reader)
                    // With only one field, the mask is set straight to -2 rather than having bit 0
                    // cleared; -2 equals -1 with bit 0 cleared.
                    mask = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "affected" was read and was non-null, which is what lets the !! below hold.
        if (mask == -2) {
            // All parameters - use the full constructor
            @Suppress("UNCHECKED_CAST")
            return OnContactAddBulkEventData(affected!!)
        }
        // Reached when "affected" is absent: the mask stays -1, so the constructor applies the
        // default, an empty list. The lookup uses java.util.List because that is the erased JVM
        // parameter type of the Kotlin List property.
        val localConstructor: Constructor<OnContactAddBulkEventData> =
            cachedConstructor ?: OnContactAddBulkEventData::class.java.getDeclaredConstructor(java.util.List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(affected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OnContactAddBulkEventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("affected")
        affectedAdapter.toJson(writer, value.affected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnContactAddBulkEventData)"
}

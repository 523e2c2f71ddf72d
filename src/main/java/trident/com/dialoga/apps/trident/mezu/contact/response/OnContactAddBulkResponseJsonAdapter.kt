/*
 * Converts OnContactAddBulkResponse to and from JSON objects with the keys "success", "action" and
 * "data". Reading stores each recognised key through its own delegate adapter, clears that key's
 * bit in a mask and skips unknown keys. The mask then chooses between the direct constructor and a
 * cached reflective one that fills in defaults. The nested "data" object goes to the
 * OnContactAddBulkEventData adapter, which hands its list elements to the contact adapter, so one
 * call parses the whole response tree.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OnContactAddBulkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnContactAddBulkResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 for success, 1 for action,
     * 2 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "action",
        "data")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "action")

    private val dataAdapter: JsonAdapter<OnContactAddBulkEventData> =
        moshi.adapter(OnContactAddBulkEventData::class.java, emptySet(), "data")

    @Volatile
    private var cachedConstructor: Constructor<OnContactAddBulkResponse>? = null

    override fun fromJson(reader: JsonReader): OnContactAddBulkResponse {
        // Starts as false rather than null. When "success" is absent, bit 0 of the mask stays set,
        // so the constructor replaces this placeholder with the declared default.
        var success: Boolean? = false
        var action: String? = null
        var data: OnContactAddBulkEventData? = null
        // Bits 0, 1 and 2 track success, action and data. Clearing all three from -1 gives -2,
        // then -4, then -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value for a key that is present raises an error naming both the
                    // property and the JSON key instead of being kept.
                    success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask is exactly -8 only when all three keys were read, so the !! assertions cannot
        // fail on this path.
        if (mask == -8) {
            // All parameters - use the full constructor
            @Suppress("UNCHECKED_CAST")
            return OnContactAddBulkResponse(
                success!!,
                action!!,
                data!!
            )
        }
        // This path runs when a key is missing. For example, with JSON holding only "action" the
        // mask is -1 and ~2 = -3, so bits 0 and 2 stay set and the constructor uses the defaults
        // false and an empty OnContactAddBulkEventData for success and data.
        val localConstructor: Constructor<OnContactAddBulkResponse> =
            cachedConstructor ?: OnContactAddBulkResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                OnContactAddBulkEventData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
        return localConstructor.newInstance(success, action, data,
            mask, null)
    }

    /**
     * Always writes all three keys, defaults included, so the output does not show which keys the
     * input left out.
     */
    override fun toJson(writer: JsonWriter, value: OnContactAddBulkResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnContactAddBulkResponse)"
}

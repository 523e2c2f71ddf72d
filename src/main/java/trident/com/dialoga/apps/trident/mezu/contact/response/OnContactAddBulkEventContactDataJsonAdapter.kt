/*
 * Reads and writes OnContactAddBulkEventContactData as JSON through Moshi, mapping the JSON key
 * "phone" to the number property. fromJson walks the object once and records in a bit mask which
 * of the three keys it saw. It then calls either the plain constructor or the defaults-aware one,
 * so missing keys take their declared defaults. toJson always writes all three keys in a fixed
 * order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactAddBulkEventContactDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnContactAddBulkEventContactData>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this key order, and the when branches
     * in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "isStarred")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStarred")

    /**
     * Looked up by reflection on first need and shared across threads. Two threads may both look
     * it up, which only repeats the work.
     */
    @Volatile
    private var constructorCache: Constructor<OnContactAddBulkEventContactData>? = null

    override fun fromJson(reader: JsonReader): OnContactAddBulkEventContactData {
        var name: String? = null
        var number: String? = null
        var isStarred: Boolean? = false
        // All bits start set, and each key that is read clears its own bit. A bit still set later
        // means that property takes its default.
        var mask = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields
                    // don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a key that is present throws instead of falling back to the
                    // default.
                    name = stringAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    number = stringAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("number", "phone", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isStarred = booleanAdapter.fromJson(reader) 
                            ?: throw Util.unexpectedNull("isStarred", "isStarred", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // With all three keys read, bits 0 to 2 are clear, so -1 with 7 cleared is 0xfffffff8. If
        // only name and phone arrive, mask is 0xfffffffc with bit 2 still set, so the else branch
        // runs and isStarred gets its default of false.
        return if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OnContactAddBulkEventContactData(
                name = name as String,
                number = number as String,
                isStarred = isStarred as Boolean
            )
        } else {
            // The trailing int and marker parameters select the Kotlin constructor that fills in
            // defaults for each property whose mask bit is still set. A null passed for a missing
            // name or number is then ignored.
            val localConstructor: Constructor<OnContactAddBulkEventContactData> = this.constructorCache ?: OnContactAddBulkEventContactData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            localConstructor.newInstance(name, number, isStarred, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OnContactAddBulkEventContactData?) {
        if (value == null) {
            // Null values are refused here, so callers that must write null need to wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.number)
        writer.name("isStarred")
        booleanAdapter.toJson(writer, value.isStarred)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnContactAddBulkEventContactData)"
    }
}

/*
 * Reads and writes a two-field duration object with Moshi. fromJson walks the JSON object once,
 * matches each key against options by index, stores the long value and clears one bit of mask for
 * each key it sees. If both keys appeared, it calls the primary constructor. Otherwise it passes
 * the mask to the Kotlin-generated defaults constructor, which is found by reflection and kept in
 * constructorCache. toJson writes both keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsCallDurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsCallDuration>() {

    /**
     * selectName returns the index of the key in this list, so the order must match the when
     * branches below: 0 is talk and 1 is total.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("talk", "total")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "talk")

    @Volatile
    private var constructorCache: Constructor<GetCallsCallDuration>? = null

    override fun fromJson(reader: JsonReader): GetCallsCallDuration {
        // All bits start set, and each known key clears its own bit, so a bit that is still set
        // later means that field was absent. For example, a body with only talk gives -1 and ~1 =
        // -2.
        var mask = -1
        var talk: Long? = 0L
        var total: Long? = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    talk = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("talk", "talk", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    total = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // Every field was present: use the primary constructor directly.
        if (mask == -4) {
            // -4 is -1 with bits 0 and 1 cleared, so both values were read and the !! cannot fail
            // here.
            return GetCallsCallDuration(
                talk = talk!!,
                total = total!!
            )
        }

        // Some fields were missing: let the synthetic defaults constructor fill them in.
        val localConstructor = constructorCache ?: GetCallsCallDuration::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        return localConstructor.newInstance(talk, total, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetCallsCallDuration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("talk")
        longAdapter.toJson(writer, value.talk)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCallsCallDuration)"
}

/*
 * Converts between CallMediaDuration and a JSON object with the number keys "talk" and "total".
 * fromJson accepts the keys in any order and skips unknown ones. It records in a bitmask which of
 * the two keys it saw. When both appear it calls the constructor directly. Otherwise it builds the
 * value through a default-argument constructor, found by reflection and cached. toJson writes both
 * keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallMediaDurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMediaDuration>() {
    /**
     * selectName returns 0 for "talk", 1 for "total" and -1 for any other key, and the same
     * indexes choose the mask bits cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("talk", "total")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "talk")

    @Volatile
    private var constructorCache: Constructor<CallMediaDuration>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CallMediaDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): CallMediaDuration {
        // Each bit cleared in mask0 marks a property that was read; set bits fall back to defaults.
        var mask0 = -1
        var talk0: Long? = 0L
        var total1: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either key is rejected through Util.unexpectedNull
                    // instead of being stored.
                    talk0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "talk", "talk", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    total1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. With only "talk" present, mask0 is
        // 0xfffffffe, so bit 1 stays set and the reflective path lets total take its declared
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            CallMediaDuration(
                talk = talk0!!,
                total = total1!!
            )
        } else {
            val localConstructor: Constructor<CallMediaDuration> = run {
                var tmp = constructorCache
                if (tmp != null) return@run tmp
                val tmp1 = CallMediaDuration::class.java.getDeclaredConstructor(
                    Long::class.java,
                    Long::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = tmp1
                tmp1
            }
            // The arguments follow the lookup above: both values, then the mask that marks which
            // defaults apply, then null in the marker slot.
            localConstructor.newInstance(talk0, total1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CallMediaDuration?) {
        // A null top-level value is refused here; callers that need to write null wrap the adapter
        // with nullSafe().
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
}

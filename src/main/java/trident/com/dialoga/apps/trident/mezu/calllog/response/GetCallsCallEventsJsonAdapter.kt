/*
 * Moshi adapter for the three call event timestamps. fromJson reads the object in one pass and
 * records in the bits of mask which of start, accept and end appeared. It builds through the
 * primary constructor when all three were seen and through the reflective defaults constructor
 * otherwise. end uses a nullable adapter, so an explicit JSON null is kept, while a null start or
 * accept is rejected.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsCallEventsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsCallEvents>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "accept", "end")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "start")

    /**
     * Kept apart from longAdapter because end is Long? and a JSON null is a valid value for it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "end")

    /**
     * Caches the reflective lookup so later partial objects skip it; concurrent first calls may
     * each perform the lookup and store equal constructors.
     */
    @Volatile
    private var constructorCache: Constructor<GetCallsCallEvents>? = null

    override fun fromJson(reader: JsonReader): GetCallsCallEvents {
        var mask = -1
        var start: Long? = 0L
        var accept: Long? = 0L
        var end: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start", "start", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    accept = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accept", "accept", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // There is no null check here: {"end": null} clears bit 2 and keeps null,
                    // whereas leaving end out keeps the bit set and the defaults constructor
                    // supplies 0.
                    end = nullableLongAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // Every field was present: use the primary constructor directly.
        if (mask == -8) {
            return GetCallsCallEvents(
                start = start!!,
                accept = accept!!,
                end = end
            )
        }

        // Some fields were missing: let the synthetic defaults constructor fill them in.
        val localConstructor = constructorCache ?: GetCallsCallEvents::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // Set bits in mask tell the defaults constructor which arguments to replace with their
        // declared defaults, so the placeholder values passed for those are ignored; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(start, accept, end, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: GetCallsCallEvents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value.start)
        writer.name("accept")
        longAdapter.toJson(writer, value.accept)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCallsCallEvents)"
}

/*
 * Converts CallMediaDevice to and from a JSON object with the single key deviceType, using Moshi's
 * Int adapter. Reading deviceType clears bit 0 of the mask. If the key is missing, construction
 * goes through a cached reflective constructor that applies the declared default.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallMediaDeviceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallMediaDevice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "deviceType")

    @Volatile
    private var constructorRef: Constructor<CallMediaDevice>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CallMediaDevice").append(')')
    }

    public override fun fromJson(reader: JsonReader): CallMediaDevice {
        // 0 is only a placeholder for the primitive parameter: JSON {} leaves the mask at -1, bit
        // 0 stays set, and the result has the default deviceType -1, not 0.
        var mutableDeviceType: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields in
                    // the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mutableDeviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                            "deviceType", reader)
                    mask = mask and 0xfffffffe.toInt()
                    continue
                }

            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when deviceType was read, so the primary constructor
        // gets the parsed value.
        if (mask == 0xfffffffe.toInt()) {
            return CallMediaDevice(deviceType = mutableDeviceType!!)
        }

        val localConstructor: Constructor<CallMediaDevice> = this.constructorRef ?:
                CallMediaDevice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(mutableDeviceType, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: CallMediaDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        intAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }
}

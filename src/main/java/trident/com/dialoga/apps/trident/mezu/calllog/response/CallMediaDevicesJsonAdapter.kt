/*
 * Converts CallMediaDevices to and from a JSON object with the keys local and remote, and one
 * CallMediaDevice adapter decodes and encodes both. Reading clears bit 0 for local and bit 1 for
 * remote. Once the object closes, the mask chooses between the primary constructor and a cached
 * reflective constructor that fills in whichever side is missing.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallMediaDevicesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallMediaDevices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("local", "remote")

    private val deviceAdapter: JsonAdapter<CallMediaDevice> = moshi.adapter(CallMediaDevice::class.java, emptySet<Annotation>(), "local")

    @Volatile
    private var constructorRef: Constructor<CallMediaDevices>? = null

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for CallMediaDevices and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CallMediaDevices").append(')')
    }

    public override fun fromJson(reader: JsonReader): CallMediaDevices {
        var mutableLocal: CallMediaDevice? = null
        var mutableRemote: CallMediaDevice? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for either side throws instead of being replaced by the
                    // default device.
                    mutableLocal = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                    continue
                }

                1 -> {
                    mutableRemote = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remote",
                            "remote", reader)
                    mask = mask and 0xfffffffd.toInt()
                    continue
                }

            }
        }
        reader.endObject()
        // 0xfffffffc means both keys arrived. With only local present, the mask is 0xfffffffe, so
        // bit 1 stays set and remote becomes the default CallMediaDevice(), whose deviceType is
        // -1.
        if (mask == 0xfffffffc.toInt()) {
            return CallMediaDevices(local = mutableLocal!!, remote = mutableRemote!!)
        }

        val localConstructor: Constructor<CallMediaDevices> = this.constructorRef ?:
                CallMediaDevices::class.java.getDeclaredConstructor(CallMediaDevice::class.java,
                CallMediaDevice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(mutableLocal, mutableRemote, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value_: CallMediaDevices?) {
        // A null value throws here; callers that write nullable values must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local")
        deviceAdapter.toJson(writer, value_.local)
        writer.name("remote")
        deviceAdapter.toJson(writer, value_.remote)
        writer.endObject()
    }
}

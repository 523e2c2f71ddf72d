/*
 * Converts GetCallsCallDevice to and from a JSON object with one int field, deviceType. A read
 * that includes the field calls the constructor directly. A read that omits it goes through a
 * cached reflective constructor with the mask, so the class default of -1 applies. toJson always
 * writes deviceType.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCallsCallDeviceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCallsCallDevice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deviceType")

  @Volatile
  private var constructorRef: Constructor<GetCallsCallDevice>? = null

  override fun fromJson(reader: JsonReader): GetCallsCallDevice? {
    // Starts at 0 rather than null because the reflective constructor takes a primitive int; the
    // value is ignored while bit 0 of the mask stays set.
    var deviceType: Int? = 0
    // Each field read clears its bit; bits left set select the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
              "deviceType", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves the mask at -1, so this test fails and the reflective constructor
    // gets deviceType 0 with bit 0 set, which yields deviceType -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      GetCallsCallDevice(
        deviceType = deviceType!!
      )
    } else {
      val localConstructor: Constructor<GetCallsCallDevice> = this.constructorRef ?:
          GetCallsCallDevice::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          deviceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCallsCallDevice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceType")
    intAdapter.toJson(writer, value_.deviceType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetCallsCallDevice)"
}

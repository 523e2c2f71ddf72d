/*
 * Converts GetCallsCallDevices to and from a JSON object holding local and remote device objects.
 * Both keys are decoded and encoded through one GetCallsCallDevice adapter. fromJson tracks the
 * keys it finds in a two-bit mask. With both keys present it calls the constructor directly.
 * Otherwise it uses a cached reflective constructor, so each missing side gets a new
 * GetCallsCallDevice() whose deviceType is -1.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GetCallsCallDevicesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCallsCallDevices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("local", "remote")

  /**
   * One adapter instance serves both the local and the remote key.
   */
  private val deviceAdapter: JsonAdapter<GetCallsCallDevice> =
      moshi.adapter(GetCallsCallDevice::class.java, emptySet(), "local")

  @Volatile
  private var constructorRef: Constructor<GetCallsCallDevices>? = null

  override fun fromJson(reader: JsonReader): GetCallsCallDevices? {
    var local: GetCallsCallDevice? = null
    var remote: GetCallsCallDevice? = null
    // Each field read clears its bit; bits left set select the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default device.
          local = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("local", "local",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          remote = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remote", "remote",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. For example, a body with only local leaves
    // 0xfffffffd, so remote is defaulted through the reflective branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      GetCallsCallDevices(
        local = local!!,
        remote = remote!!
      )
    } else {
      val localConstructor: Constructor<GetCallsCallDevices> = this.constructorRef ?:
          GetCallsCallDevices::class.java.getDeclaredConstructor(GetCallsCallDevice::class.java,
          GetCallsCallDevice::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          local,
          remote,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; otherwise both keys are always written, even when they hold default
   * devices.
   */
  override fun toJson(writer: JsonWriter, value_: GetCallsCallDevices?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(GetCallsCallDevices)"
}

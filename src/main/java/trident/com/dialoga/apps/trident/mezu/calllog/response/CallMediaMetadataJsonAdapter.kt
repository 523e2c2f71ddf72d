/*
 * Converts CallMediaMetadata to and from a JSON object with three string fields. fromJson matches
 * keys by index and reads each value with the shared stringAdapter. It clears one mask bit for
 * each field it reads. When all three fields are present it calls the constructor directly.
 * Otherwise it uses a reflective constructor that also takes the mask, looking it up on first need
 * and caching it. toJson writes the three fields in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ArrayInDataClass")
public class CallMediaMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallMediaMetadata>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uidWebRTC", "uidSIP", "ipSIP")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uidWebRTC")

  /**
   * Filled on first reflective use; concurrent first calls may each look it up, and either result
   * is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CallMediaMetadata>? = null

  override fun fromJson(reader: JsonReader): CallMediaMetadata? {
    var uidWebRTC: String? = null
    var uidSIP: String? = null
    var ipSIP: String? = null
    // Each field read clears its bit; bits left set select the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of being stored; a repeated key overwrites the earlier
          // value.
          uidWebRTC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uidWebRTC",
              "uidWebRTC", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          uidSIP = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uidSIP", "uidSIP",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ipSIP = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipSIP", "ipSIP",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0x1, 0x2 and 0x4 cleared, so it means every field was read.
    return if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      CallMediaMetadata(
        uidWebRTC = uidWebRTC!!,
        uidSIP = uidSIP!!,
        ipSIP = ipSIP!!
      )
    } else {
      // For example, a body with only uidSIP leaves the mask at 0xfffffffd, so this branch runs
      // with bits 0 and 2 still set for uidWebRTC and ipSIP.
      val localConstructor: Constructor<CallMediaMetadata> = this.constructorRef ?:
          CallMediaMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          uidWebRTC,
          uidSIP,
          ipSIP,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallMediaMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uidWebRTC")
    stringAdapter.toJson(writer, value_.uidWebRTC)
    writer.name("uidSIP")
    stringAdapter.toJson(writer, value_.uidSIP)
    writer.name("ipSIP")
    stringAdapter.toJson(writer, value_.ipSIP)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CallMediaMetadata)"
}

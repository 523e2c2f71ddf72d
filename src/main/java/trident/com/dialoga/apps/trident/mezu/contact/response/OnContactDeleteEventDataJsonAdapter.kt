/*
 * Maps JSON objects with the keys "success" and "data" to OnContactDeleteEventData and back.
 * Nested "data" values go through the adapter Moshi supplies for OnContactDeleteEventDataData, so
 * a whole event object is parsed in one pass. A bit mask tracks which keys were read. If both were
 * read, the constructor is called directly. Otherwise a reflectively found defaults constructor
 * fills in the missing ones: success becomes false and data becomes an instance with an empty
 * contactId.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactDeleteEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnContactDeleteEventData>() {
  /**
   * Each name's position in this list is the number selectName returns, and the when branches in
   * fromJson expect that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val dataAdapter: JsonAdapter<OnContactDeleteEventDataData> =
      moshi.adapter(OnContactDeleteEventDataData::class.java, emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<OnContactDeleteEventData>? = null

  override fun fromJson(reader: JsonReader): OnContactDeleteEventData {
    var success: Boolean? = false
    reader.beginObject()
    var data: OnContactDeleteEventDataData? = null
    // Bit 0 covers success and bit 1 covers data, and each bit is cleared when its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for the nested object throws here instead of using the default
          // instance.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, JSON with only "success" leaves
    // 0xfffffffd, so data falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OnContactDeleteEventData(
          success!!,
          data!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OnContactDeleteEventData> = this.cachedConstructor ?:
          OnContactDeleteEventData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          OnContactDeleteEventDataData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          success,
          data,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are always written, even when they hold default values.
   */
  override fun toJson(writer: JsonWriter, value: OnContactDeleteEventData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OnContactDeleteEventData").append(')') }
}

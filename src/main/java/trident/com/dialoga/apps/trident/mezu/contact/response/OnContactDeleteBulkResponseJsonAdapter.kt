/*
 * Converts between JSON objects and OnContactDeleteBulkResponse by mapping the keys "success",
 * "action" and "data" to the constructor's three parameters. fromJson reads each known key through
 * its own child adapter and records in a bit mask which keys appeared. It then calls either the
 * plain constructor or the Kotlin defaults constructor, so that absent keys receive their declared
 * defaults. toJson writes all three keys back in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactDeleteBulkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnContactDeleteBulkResponse>() {
  /**
   * The position of each name here must match the when branches in fromJson: 0 is success, 1 is
   * action and 2 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "action", "data")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val dataAdapter: JsonAdapter<OnContactDeleteBulkEventData> =
      moshi.adapter(OnContactDeleteBulkEventData::class.java, emptySet(), "data")

  @Volatile
  private var cachedConstructor: Constructor<OnContactDeleteBulkResponse>? = null

  override fun fromJson(reader: JsonReader): OnContactDeleteBulkResponse {
    var success: Boolean? = false
    reader.beginObject()
    var action: String? = null
    var data: OnContactDeleteBulkEventData? = null
    // Starts with every bit set, and reading a key clears its bit (success is bit 0, action bit 1,
    // data bit 2). A bit that is still set later tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default.
          success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was seen. For example,
    // if only success and data are present the mask is 0xfffffffa, so bit 1 stays set and the
    // defaults constructor fills in action.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OnContactDeleteBulkResponse(
          success!!,
          action!!,
          data!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OnContactDeleteBulkResponse> = this.cachedConstructor ?:
          OnContactDeleteBulkResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, OnContactDeleteBulkEventData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter that sets the defaults constructor apart from
      // the plain one.
      return localConstructor.newInstance(
          success,
          action,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OnContactDeleteBulkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OnContactDeleteBulkResponse").append(')') }
}

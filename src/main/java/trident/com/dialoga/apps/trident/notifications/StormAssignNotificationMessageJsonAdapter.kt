/*
 * Converts StormAssignNotificationMessage to and from JSON with Moshi, matching fields by key
 * name. One string adapter serves both userId and type, a text adapter handles the nested object,
 * and a primitive long adapter handles tms. Reading fills nullable locals and builds the object
 * only after endObject. Writing always emits the four keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StormAssignNotificationMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StormAssignNotificationMessage>() {
  /**
   * Option indexes 0 to 3 pair with the when branches in fromJson, so names and branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "text", "tms", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  private val textAdapter: JsonAdapter<StormAssignNotificationText> =
      moshi.adapter(StormAssignNotificationText::class.java, emptySet(), "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tms")

  override fun toString(): String = "GeneratedJsonAdapter(StormAssignNotificationMessage)"

  /**
   * A JSON null for a key throws unexpectedNull at once. A key absent from the object throws
   * missingProperty after endObject. If a key repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader): StormAssignNotificationMessage {
    reader.beginObject()

    var userId: String? = null
    var text: StormAssignNotificationText? = null
    var tms: Long? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, which selectName reports as -1, are skipped together with their values,
          // so extra payload fields don't break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    return StormAssignNotificationMessage(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StormAssignNotificationMessage?) {
    // A null message cannot be written directly; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("tms")
    longAdapter.toJson(writer, value_.tms)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}

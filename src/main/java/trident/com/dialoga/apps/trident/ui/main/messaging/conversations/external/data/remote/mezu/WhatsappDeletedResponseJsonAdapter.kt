/*
 * Converts between JSON objects and WhatsappDeletedResponse with Moshi. fromJson walks the
 * object's keys and matches each against options by index. It decodes the value with the matching
 * delegate adapter and keeps it in a nullable local. Once the object closes, it builds the
 * response and throws if any of the five keys was absent. toJson writes the same five keys in
 * fixed order through the same delegates, so its output is accepted by fromJson.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WhatsappDeletedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhatsappDeletedResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is type, 1 is text, 2 is tms,
   * 3 is from and 4 is messageId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from",
      "messageId")

  /**
   * This one String adapter is reused for from and messageId as well as type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val wHATSAPPDeletedTextAdapter: JsonAdapter<WhatsappDeletedText> =
      moshi.adapter(WhatsappDeletedText::class.java, emptySet(), "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "tms")

  override fun fromJson(reader: JsonReader): WhatsappDeletedResponse {
    var type: String? = null
    var text: WhatsappDeletedText? = null
    var tms: Long? = null
    var from: String? = null
    var messageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws at once instead
      // of leaving the field unset.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = wHATSAPPDeletedTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "text", reader)
        2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        4 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are consumed along with their values, so the loop can move on to
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read. For {"type":"x"} the first failure
    // is text, the first absent key in this order.
    return WhatsappDeletedResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhatsappDeletedResponse?) {
    // Writing a null value throws here. A caller that needs null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    wHATSAPPDeletedTextAdapter.toJson(writer, value_.text)
    writer.name("tms")
    longAdapter.toJson(writer, value_.tms)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WhatsappDeletedResponse)"
}

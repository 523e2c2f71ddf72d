/*
 * Maps JSON objects to and from WhatsappTransferAcceptedAckResponse. fromJson reads the keys in
 * any order, routes each through the delegate chosen by its options index and collects the results
 * in nullable locals. After endObject it rejects any key that never appeared. The nested text
 * object is decoded by the WhatsappTransferAcceptedAckText adapter that moshi supplies. toJson
 * emits type, text, tms, from and messageId in that order through the same delegates.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WhatsappTransferAcceptedAckResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhatsappTransferAcceptedAckResponse>() {
  /**
   * The positions here decide the branch numbers below. Reordering these names without changing
   * the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from",
      "messageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val wHATSAPPTransferAcceptedAckTextAdapter: JsonAdapter<WhatsappTransferAcceptedAckText> =
      moshi.adapter(WhatsappTransferAcceptedAckText::class.java, emptySet(), "text")

  /**
   * tms passes through this Long adapter, so a JSON string or fractional number there fails to
   * decode.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "tms")

  override fun fromJson(reader: JsonReader): WhatsappTransferAcceptedAckResponse {
    var type: String? = null
    var text: WhatsappTransferAcceptedAckText? = null
    var tms: Long? = null
    var from: String? = null
    var messageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch throws unexpectedNull on an explicit JSON null. A key sent twice keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = wHATSAPPTransferAcceptedAckTextAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        4 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key's value is skipped whole, including any nested object, so extra
          // fields in the payload are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order. An object lacking both tms and from fails on
    // tms first.
    return WhatsappTransferAcceptedAckResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhatsappTransferAcceptedAckResponse?) {
    // Null input is refused. nullSafe() is needed to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written unconditionally because none of them can be null.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    wHATSAPPTransferAcceptedAckTextAdapter.toJson(writer, value_.text)
    writer.name("tms")
    longAdapter.toJson(writer, value_.tms)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WhatsappTransferAcceptedAckResponse)"
}

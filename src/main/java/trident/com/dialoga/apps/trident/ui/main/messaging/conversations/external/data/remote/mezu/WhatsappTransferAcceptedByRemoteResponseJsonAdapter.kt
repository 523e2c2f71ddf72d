/*
 * Maps WhatsappTransferAcceptedByRemoteResponse to and from a JSON object with five required
 * properties: three strings, the nested text object and the Long tms. Reading fills nullable
 * locals as names are matched and passes the text value to a nested adapter, so the inner object
 * is parsed recursively. The response is constructed only after endObject. Writing emits the five
 * names in a fixed order through the same three delegates.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferAcceptedByRemoteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WhatsappTransferAcceptedByRemoteResponse>() {
  /**
   * The positions here are what selectName returns, so they must stay aligned with the numbered
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from",
      "messageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This adapter comes from the Moshi instance, so reading and writing the nested text object is
   * delegated to whatever adapter Moshi supplies for WhatsappTransferAcceptedByRemoteText.
   */
  private val textAdapter: JsonAdapter<WhatsappTransferAcceptedByRemoteText> =
      moshi.adapter(WhatsappTransferAcceptedByRemoteText::class.java, emptySet(), "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "tms")

  public override fun toString(): String =
      "GeneratedJsonAdapter(WhatsappTransferAcceptedByRemoteResponse)"

  public override fun fromJson(reader: JsonReader): WhatsappTransferAcceptedByRemoteResponse {
    var type: String? = null
    var text: WhatsappTransferAcceptedByRemoteText? = null
    var tms: Long? = null
    var from: String? = null
    var messageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // For example, "tms": 1700000000000 yields that Long, while "tms": null throws rather than
        // defaulting to zero.
        2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        4 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing names are checked only here, after the whole object is read. For example, an object
    // without messageId fails with a missing-property error that names messageId.
    return WhatsappTransferAcceptedByRemoteResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: WhatsappTransferAcceptedByRemoteResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("tms")
    longAdapter.toJson(writer, value_.tms)
    writer.name("from")
    stringAdapter.toJson(writer, value_.from)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.endObject()
  }
}

/*
 * Converts WhatsappTransferResponse to and from JSON with Moshi. fromJson maps each key to an
 * index through options, decodes it with the adapter for its type and builds the object after the
 * closing brace. toJson writes the six keys in a fixed order. Both reuse the adapters fetched once
 * in the constructor, and the String adapter serves four of the fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WhatsappTransferResponse>() {
  /**
   * selectName returns positions in this list, so the numbered when branches in fromJson must keep
   * the same order; a new key needs both an entry here and a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from",
      "messageId", "groupId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "type")

  private val textAdapter: JsonAdapter<WhatsappTransferText?> = moshi.adapter<WhatsappTransferText>(WhatsappTransferText::class.java,
      emptySet<Annotation>(), "text")

  /**
   * This adapter is requested for primitive long but typed Long?, so the null checks in fromJson
   * still apply.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet<Annotation>(), "tms")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WhatsappTransferResponse").append(')')
  }

  /**
   * Each field stays null until its key is read, and a key that appears twice keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): WhatsappTransferResponse {
    var type: String? = null
    var text: WhatsappTransferText? = null
    var tms: Long? = null
    var from: String? = null
    var messageId: String? = null
    var groupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with JSON null throws here, before the missing-key check after the loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
            reader)
        4 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
            "messageId", reader)
        5 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, nested content included, which leaves the reader at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so the first absent one throws; an object
    // lacking only groupId fails there after the other five pass.
    return WhatsappTransferResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        from = from ?: throw Util.missingProperty("from", "from", reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WhatsappTransferResponse?) {
    // Null is refused rather than written as JSON null; nullSafe() allows it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("tms")
    longAdapter.toJson(writer, value.tms)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("messageId")
    stringAdapter.toJson(writer, value.messageId)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }
}

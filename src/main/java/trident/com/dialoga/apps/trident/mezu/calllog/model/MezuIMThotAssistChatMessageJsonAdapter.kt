/*
 * Reads and writes MezuIMThotAssistChatMessage JSON, letting text and userId be null or absent but
 * insisting on tms.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MezuIMThotAssistChatMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MezuIMThotAssistChatMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "tms", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Typed for the primitive long that tms holds.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tms")

  public override fun fromJson(reader: JsonReader): MezuIMThotAssistChatMessage {
    var text: String? = null
    // Kept nullable so fromJson can tell a key that never appeared from one that did.
    var tms: Long? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
        // A JSON null for tms is rejected here, and the error names the field.
        1 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        2 -> userId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read: {"text":"hi"} leaves tms null and
    // throws missingProperty, while {"tms":5} builds a message with null text and userId.
    return MezuIMThotAssistChatMessage(
        text = text,
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
        userId = userId
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuIMThotAssistChatMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("tms")
    longAdapter.toJson(writer, value.tms)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * 49 = 21 prefix characters + 27 for the class name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MezuIMThotAssistChatMessage").append(')') }
}

/*
 * Reads and writes one message as a JSON object with the keys text, source, keyword and timestamp.
 * It uses a String adapter for the three text fields and a Long adapter for the timestamp. Reading
 * fills nullable locals key by key, in any key order, and builds the message only after the object
 * is closed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MezuTHOTAssistMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuTHOTAssistMessage>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MezuTHOTAssistMessage").append(')')
    }

  /**
   * Positions here are the branch numbers in fromJson: 0 text, 1 source, 2 keyword, 3 timestamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "source",
      "keyword", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  public override fun fromJson(reader: JsonReader): MezuTHOTAssistMessage {
    reader.beginObject()
    var text: String? = null
    var source: String? = null
    var keyword: String? = null
    var timestamp: Long? = null
    while (reader.hasNext()) {
      // An unknown key returns -1 and is skipped with its value, so extra server fields are
      // ignored; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds JSON null fails here with unexpectedNull, unlike an
        // absent key, which fails later with missingProperty.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        2 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword",
            reader)
        3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
      }
    }
    reader.endObject()
    return MezuTHOTAssistMessage(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  /**
   * Writes all four keys in the fixed order text, source, keyword, timestamp; a null message is
   * rejected rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: MezuTHOTAssistMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("keyword")
    stringAdapter.toJson(writer, value_.keyword)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}

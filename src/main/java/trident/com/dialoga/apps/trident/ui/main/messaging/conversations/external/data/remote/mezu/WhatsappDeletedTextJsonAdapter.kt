/*
 * Reads and writes WhatsappDeletedText as a JSON object with a single convId key, using Moshi's
 * String adapter. Other keys are skipped. A null or absent convId throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WhatsappDeletedTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhatsappDeletedText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("convId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "convId")

  override fun fromJson(reader: JsonReader): WhatsappDeletedText {
    var convId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is convId, the only name in options, and -1 marks any other key.
      when (reader.selectName(options)) {
        0 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId",
            "convId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the loop never sets convId, so missingProperty is thrown here.
    return WhatsappDeletedText(
        convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhatsappDeletedText?) {
    // Writing null throws instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("convId")
    // The output is always {"convId":...}, which matches what fromJson accepts.
    stringAdapter.toJson(writer, value_.convId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WhatsappDeletedText)"
}

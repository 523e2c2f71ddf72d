/*
 * Reads and writes TranslationOwnWhatsappMessageResponse with Moshi. The nested "text" object goes
 * to the adapter that Moshi supplies for TranslationOwnWhatsappMessageResponseText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnWhatsappMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TranslationOwnWhatsappMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val textAdapter: JsonAdapter<TranslationOwnWhatsappMessageResponseText> =
      moshi.adapter(TranslationOwnWhatsappMessageResponseText::class.java, emptySet(), "text")

  public override fun fromJson(reader: JsonReader): TranslationOwnWhatsappMessageResponse {
    var text: TranslationOwnWhatsappMessageResponseText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "text" and -1 for any other name, and other names are skipped along
      // with their values. If "text" appears twice, the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for "text" throws at once.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "text" never appeared, missingProperty throws instead of building the object.
    return TranslationOwnWhatsappMessageResponse(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TranslationOwnWhatsappMessageResponse?):
      Unit {
    // A null value cannot be written, so callers must use nullSafe() when nulls are possible.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("TranslationOwnWhatsappMessageResponse").append(')')
    }
}

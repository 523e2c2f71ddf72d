/*
 * Reads and writes TextTranslationData as a JSON object whose only known key is translation,
 * passing the value to a Moshi string adapter built in the constructor. Other keys are skipped on
 * read, and translation must be present and non-null or the read fails.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextTranslationDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextTranslationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translation")

  public override fun fromJson(reader: JsonReader): TextTranslationData {
    var translation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, while an absent key is caught after the
        // loop by missingProperty.
        0 -> translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation",
            "translation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextTranslationData(
        translation = translation ?: throw Util.missingProperty("translation", "translation",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: TextTranslationData?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translation")
    stringAdapter.toJson(writer, value.translation)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TextTranslationData").append(')') }
}

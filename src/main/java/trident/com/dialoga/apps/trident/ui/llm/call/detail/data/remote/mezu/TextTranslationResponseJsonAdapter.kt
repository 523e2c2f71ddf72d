/*
 * Reads and writes TextTranslationResponse as JSON with the keys success and data, passing data to
 * the TextTranslationData adapter that Moshi supplies. Fields may arrive in any order, unknown
 * keys are skipped, and the response is built only once the object closes.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextTranslationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextTranslationResponse>() {
  /**
   * These positions are the selectName results matched below: 0 for success, 1 for data and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableTextTranslationDataAdapter: JsonAdapter<TextTranslationData?> =
      moshi.adapter(TextTranslationData::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): TextTranslationResponse {
    var success: Boolean? = null
    var data: TextTranslationData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> data = nullableTextTranslationDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // success is required, so a missing key throws missingProperty; data stays null when it is
    // absent or null.
    return TextTranslationResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        data = data,
    )
  }

  /**
   * Both keys are always passed to the writer, and data goes through the nullable adapter.
   */
  public override fun toJson(writer: JsonWriter, value: TextTranslationResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    nullableTextTranslationDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 21 for the prefix, 23 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TextTranslationResponse").append(')') }
}

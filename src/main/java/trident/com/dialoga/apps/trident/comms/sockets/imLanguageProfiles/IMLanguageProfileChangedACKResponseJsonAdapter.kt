/*
 * Reads and writes IMLanguageProfileChangedACKResponse as a JSON object whose only recognised key
 * is text. The nested object is handed to the adapter Moshi supplies for its type.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IMLanguageProfileChangedACKResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IMLanguageProfileChangedACKResponse>() {
  /**
   * selectName returns index 0 in this options list for text and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val textAdapter: JsonAdapter<IMLanguageProfileChangedACKResponseText> =
      moshi.adapter(IMLanguageProfileChangedACKResponseText::class.java, emptySet(), "text")

  override fun toString(): String = "GeneratedJsonAdapter(IMLanguageProfileChangedACKResponse)"

  override fun fromJson(reader: JsonReader): IMLanguageProfileChangedACKResponse? {
    var text: IMLanguageProfileChangedACKResponseText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated text key overwrites the earlier value, so the last one wins.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no text key at all ends here with an error rather than a partial response.
    return IMLanguageProfileChangedACKResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IMLanguageProfileChangedACKResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

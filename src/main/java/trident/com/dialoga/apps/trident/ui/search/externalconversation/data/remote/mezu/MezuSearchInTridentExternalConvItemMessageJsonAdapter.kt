/*
 * Converts between JSON objects and MezuSearchInTridentExternalConvItemMessage, whose only field
 * is a required string "body". fromJson walks the object's keys against the options table and
 * builds the message after endObject; toJson writes the body back under the same key. bodyAdapter
 * is fetched from Moshi once, at construction, and both directions share it.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class MezuSearchInTridentExternalConvItemMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MezuSearchInTridentExternalConvItemMessage>() {
  /**
   * selectName returns index 0 for "body" and -1 for any other key, which the -1 branch consumes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun toString(): String = "GeneratedJsonAdapter(MezuSearchInTridentExternalConvItemMessage)"

  override fun fromJson(reader: JsonReader): MezuSearchInTridentExternalConvItemMessage {
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for body fails here at once, instead of being held until the
        // missing-property check.
        0 -> body = bodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "body" never appeared, body is still null and missingProperty throws; if it appeared
    // twice, the last value wins.
    return MezuSearchInTridentExternalConvItemMessage(
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MezuSearchInTridentExternalConvItemMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}

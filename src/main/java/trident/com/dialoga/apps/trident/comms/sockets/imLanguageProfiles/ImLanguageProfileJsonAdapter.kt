/*
 * Maps ImLanguageProfile to and from a JSON object whose sole recognised key, languages, is
 * decoded by the adapter Moshi returns for Languages. A missing languages key, or a nested result
 * of null, raises an error instead of building an object.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImLanguageProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImLanguageProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languages")

  private val languagesAdapter: JsonAdapter<Languages> = moshi.adapter(Languages::class.java, emptySet(),
      "languages")

  override fun toString(): String = "GeneratedJsonAdapter(ImLanguageProfile)"

  override fun fromJson(reader: JsonReader): ImLanguageProfile? {
    var languages: Languages? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Because assignment happens on each occurrence, a duplicated languages key keeps only the
        // last value read.
        0 -> languages = languagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languages", "languages",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so that the reader sits after this object for the parent
    // adapter that called it.
    reader.endObject()
    return ImLanguageProfile(
            languages = languages ?: throw Util.missingProperty("languages", "languages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImLanguageProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languages")
    languagesAdapter.toJson(writer, value_.languages)
    writer.endObject()
  }
}

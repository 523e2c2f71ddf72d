/*
 * Converts Languages to and from a JSON object with the keys incoming, outgoing and loginLanguage.
 * fromJson matches each name against a fixed option list, fills local slots, and builds Languages
 * only after endObject. toJson writes all three keys in that same order. incoming and outgoing
 * must be present and non-null, while loginLanguage may be absent or null, and any other key is
 * skipped.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LanguagesJsonAdapter(moshi: Moshi) : JsonAdapter<Languages>() {
  /**
   * selectName returns 0, 1 or 2 in the order of these names and -1 for any other name, so
   * reordering this list changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("incoming", "outgoing",
      "loginLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "incoming")

  /**
   * This is the same String lookup as stringAdapter, but typed nullable so that loginLanguage can
   * read and write JSON null.
   */
  private val loginLanguageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginLanguage")

  override fun fromJson(reader: JsonReader): Languages {
    var incoming: String? = null
    var outgoing: String? = null
    var loginLanguage: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for incoming or outgoing throws here at once and names the key, while an
        // absent key only fails once the object has been read to its end.
        0 -> incoming = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incoming",
            "incoming", reader)

        1 -> outgoing = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outgoing",
            "outgoing", reader)

        2 -> loginLanguage = loginLanguageAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Languages(
        incoming = incoming ?: throw Util.missingProperty("incoming", "incoming", reader),
        outgoing = outgoing ?: throw Util.missingProperty("outgoing", "outgoing", reader),
        loginLanguage = loginLanguage
    )
  }

  override fun toJson(writer: JsonWriter, value: Languages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("incoming")
    stringAdapter.toJson(writer, value.incoming)
    writer.name("outgoing")
    stringAdapter.toJson(writer, value.outgoing)
    writer.name("loginLanguage")
    loginLanguageAdapter.toJson(writer, value.loginLanguage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Languages)"
}

/*
 * Converts IMLanguageProfileChangedACKResponseText to and from a JSON object with one recognised
 * key, imLanguageProfile, and hands its value to the adapter Moshi resolves for ImLanguageProfile.
 * On read, keys other than imLanguageProfile are skipped, and a missing imLanguageProfile is an
 * error.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IMLanguageProfileChangedACKResponseTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IMLanguageProfileChangedACKResponseText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imLanguageProfile")

  private val imLanguageProfileAdapter: JsonAdapter<ImLanguageProfile> =
      moshi.adapter(ImLanguageProfile::class.java, emptySet(), "imLanguageProfile")

  override fun toString(): String = "GeneratedJsonAdapter(IMLanguageProfileChangedACKResponseText)"

  override fun fromJson(reader: JsonReader): IMLanguageProfileChangedACKResponseText? {
    var imLanguageProfile: ImLanguageProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Fails when the key is present but the nested adapter returns null; the missing-key case
        // is caught after the loop instead.
        0 -> imLanguageProfile = imLanguageProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imLanguageProfile", "imLanguageProfile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IMLanguageProfileChangedACKResponseText(
            imLanguageProfile = imLanguageProfile ?: throw Util.missingProperty("imLanguageProfile",
            "imLanguageProfile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IMLanguageProfileChangedACKResponseText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imLanguageProfile")
    imLanguageProfileAdapter.toJson(writer, value_.imLanguageProfile)
    writer.endObject()
  }
}

/*
 * Reads and writes MezuImAttendedBy JSON, where both keys must be present and non-null, and both
 * go through one shared String adapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MezuImAttendedByJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MezuImAttendedBy>() {
  /**
   * Index 0 is tridentAgentId and index 1 is tms, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tridentAgentId", "tms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tridentAgentId")

  public override fun fromJson(reader: JsonReader): MezuImAttendedBy {
    var tridentAgentId: String? = null
    var tms: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, before the rest of the object is read.
        0 -> tridentAgentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tridentAgentId", "tridentAgentId", reader)
        1 -> tms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is caught only here: {"tridentAgentId":"a"} parses fully, then throws
    // missingProperty for tms.
    return MezuImAttendedBy(
        tridentAgentId = tridentAgentId ?: throw Util.missingProperty("tridentAgentId",
            "tridentAgentId", reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader)
    )
  }

  /**
   * Both properties are non-null, so the output always carries both keys.
   */
  public override fun toJson(writer: JsonWriter, value: MezuImAttendedBy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tridentAgentId")
    stringAdapter.toJson(writer, value.tridentAgentId)
    writer.name("tms")
    stringAdapter.toJson(writer, value.tms)
    writer.endObject()
  }

  /**
   * 38 = 21 for the prefix + 16 for the class name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MezuImAttendedBy").append(')') }
}

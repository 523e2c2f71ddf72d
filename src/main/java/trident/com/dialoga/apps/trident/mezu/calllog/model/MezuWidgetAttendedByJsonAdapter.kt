/*
 * Reads and writes MezuWidgetAttendedBy as a JSON object with two keys, using one shared String
 * adapter for both fields. fromJson collects each key into a nullable local in whatever order it
 * appears and skips unlisted keys. Only after the closing brace does it check that both keys were
 * present. toJson always writes tridentAgentId first, then tms.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class MezuWidgetAttendedByJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuWidgetAttendedBy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tridentAgentId", "tms")

  /**
   * The last argument only labels this adapter; the same instance also serves tms.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tridentAgentId")

  public override fun fromJson(reader: JsonReader): MezuWidgetAttendedBy {
    var tridentAgentId: String? = null
    var tms: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for either key fails immediately with unexpectedNull. A missing key fails
          // later, at construction, with missingProperty.
          tridentAgentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tridentAgentId",
              "tridentAgentId", reader)
        }
        1 -> {
          tms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return MezuWidgetAttendedBy(
        tridentAgentId = tridentAgentId ?: throw Util.missingProperty("tridentAgentId", "tridentAgentId",
            reader),
        tms = tms ?: throw Util.missingProperty("tms", "tms", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuWidgetAttendedBy?) {
    // Null input throws instead of being written as JSON null.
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
   * Fixed text label naming the target type, with 42 as the initial builder capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MezuWidgetAttendedBy").append(')')
  }
}

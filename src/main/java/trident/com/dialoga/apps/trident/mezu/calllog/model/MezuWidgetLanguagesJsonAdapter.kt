/*
 * Converts MezuWidgetLanguages to and from a JSON object with three optional string keys: agent,
 * widget and va. fromJson reads keys in any order, skips names outside the options table and
 * leaves any absent key null, so it never rejects missing data. toJson writes the three keys in
 * the fixed order agent, widget, va, through a single nullable String adapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class MezuWidgetLanguagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuWidgetLanguages>() {
  /**
   * Positions 0, 1 and 2 must match the when branches in fromJson; for example, "va" selects 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent", "widget", "va")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "agent")

  public override fun fromJson(reader: JsonReader): MezuWidgetLanguages {
    var agent: String? = null
    var widget: String? = null
    var va: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, its last value wins, because each branch overwrites the local.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          agent = stringAdapter.fromJson(reader)
        }
        1 -> {
          widget = stringAdapter.fromJson(reader)
        }
        2 -> {
          va = stringAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return MezuWidgetLanguages(
        agent = agent,
        widget = widget,
        va = va
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuWidgetLanguages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agent")
    stringAdapter.toJson(writer, value.agent)
    writer.name("widget")
    stringAdapter.toJson(writer, value.widget)
    writer.name("va")
    stringAdapter.toJson(writer, value.va)
    writer.endObject()
  }

  /**
   * 41 is only the initial builder capacity; the result is a fixed label naming the target type.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MezuWidgetLanguages").append(')')
  }
}

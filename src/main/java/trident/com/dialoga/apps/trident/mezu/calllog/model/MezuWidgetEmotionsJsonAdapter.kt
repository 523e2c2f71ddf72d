/*
 * Maps MezuWidgetEmotions to and from a JSON object whose two keys, widget and agent, are both
 * optional. fromJson never throws for missing or null values: absent keys leave the locals null,
 * and unknown keys are skipped. One nullable String adapter handles both fields in both
 * directions.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class MezuWidgetEmotionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuWidgetEmotions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("widget", "agent")

  /**
   * Typed String? so that JSON null passes through as Kotlin null; the "widget" label also covers
   * agent.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "widget")

  public override fun fromJson(reader: JsonReader): MezuWidgetEmotions {
    var widget: String? = null
    var agent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          widget = stringAdapter.fromJson(reader)
        }
        1 -> {
          agent = stringAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // For an empty object {}, both fields come back null.
    return MezuWidgetEmotions(
        widget = widget,
        agent = agent
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuWidgetEmotions?) {
    // Only the wrapping object must be non-null; its fields may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widget")
    stringAdapter.toJson(writer, value.widget)
    writer.name("agent")
    stringAdapter.toJson(writer, value.agent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MezuWidgetEmotions").append(')')
  }
}

/*
 * Converts StormNotificationMessageType to and from a JSON object with a single required "type"
 * string, using a String adapter obtained from Moshi once at construction. Unknown names are
 * skipped while reading. A null or absent "type" throws, and writing a null value throws too.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StormNotificationMessageTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StormNotificationMessageType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): StormNotificationMessageType {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicated "type" key is read twice and the last value is kept; a JSON null here
        // throws at once.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StormNotificationMessageType(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StormNotificationMessageType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StormNotificationMessageType)"
}

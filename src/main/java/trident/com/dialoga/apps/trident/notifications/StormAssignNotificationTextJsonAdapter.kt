/*
 * Reads and writes StormAssignNotificationText as a JSON object with one required field, "text".
 * That field holds a StormAssignNotificationTextDetails, handled by a Moshi adapter fetched once
 * at construction. Reading skips every other name and fails when "text" is null or missing.
 * Writing rejects a null value and emits only "text".
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StormAssignNotificationTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StormAssignNotificationText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val detailsAdapter: JsonAdapter<StormAssignNotificationTextDetails> =
      moshi.adapter(StormAssignNotificationTextDetails::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): StormAssignNotificationText {
    var text: StormAssignNotificationTextDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "text". If the key is repeated, each later value overwrites the earlier one,
        // so the last one wins.
        0 -> text = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves text null here, which throws instead of building the object.
    return StormAssignNotificationText(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StormAssignNotificationText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    detailsAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StormAssignNotificationText)"
}

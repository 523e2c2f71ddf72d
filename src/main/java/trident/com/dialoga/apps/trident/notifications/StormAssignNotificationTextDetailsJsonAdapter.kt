/*
 * Converts StormAssignNotificationTextDetails to and from JSON with Moshi, using the keys event,
 * stormID and timePreviewEnd. A shared string adapter reads both string fields, and a primitive
 * long adapter reads timePreviewEnd. fromJson gathers values into nullable locals and then
 * requires all three.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StormAssignNotificationTextDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StormAssignNotificationTextDetails>() {
  /**
   * Option indexes 0 to 2 pair with the when branches in fromJson, so names and branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event",
      "stormID", "timePreviewEnd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timePreviewEnd")

  override fun toString(): String = "GeneratedJsonAdapter(StormAssignNotificationTextDetails)"

  override fun fromJson(reader: JsonReader): StormAssignNotificationTextDetails {
    reader.beginObject()

    var event: String? = null
    var stormID: String? = null
    var timePreviewEnd: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        1 -> stormID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stormID", "stormID", reader)
        // A JSON null here throws instead of defaulting to 0, because the field is a non-null
        // Long.
        2 -> timePreviewEnd = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timePreviewEnd",
            "timePreviewEnd", reader)
      }
    }
    reader.endObject()
    // Any missing key throws missingProperty; for example, {"event":"a","stormID":"b"} fails on
    // timePreviewEnd.
    return StormAssignNotificationTextDetails(
        event = event ?: throw Util.missingProperty("event", "event", reader),
        stormID = stormID ?: throw Util.missingProperty("stormID", "stormID", reader),
        timePreviewEnd = timePreviewEnd ?: throw Util.missingProperty("timePreviewEnd", "timePreviewEnd",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StormAssignNotificationTextDetails?) {
    // Null input is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("stormID")
    stringAdapter.toJson(writer, value_.stormID)
    writer.name("timePreviewEnd")
    longAdapter.toJson(writer, value_.timePreviewEnd)
    writer.endObject()
  }
}

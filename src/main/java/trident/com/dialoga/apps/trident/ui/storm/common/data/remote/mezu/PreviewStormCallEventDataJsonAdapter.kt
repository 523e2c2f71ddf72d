/*
 * Converts PreviewStormCallEventData to and from a JSON object with keys event, status, stormID
 * and timePreviewEnd. Two String adapters, one for required and one for optional fields, and one
 * boxed-Long adapter are looked up once, at construction. fromJson fills nullable locals in any
 * key order and builds the object after endObject. It rejects an event or stormID that is missing
 * or null. toJson writes all four keys.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreviewStormCallEventDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PreviewStormCallEventData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "status", "stormID",
      "timePreviewEnd")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "event")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "status")

  /**
   * javaObjectType asks for java.lang.Long, so a JSON null can come back as null rather than
   * needing a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long> =
      moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "timePreviewEnd")

  public override fun fromJson(reader: JsonReader): PreviewStormCallEventData {
    var event: String? = null
    var status: String? = null
    var stormId: String? = null
    var timePreviewEnd: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        // The errors name both the Kotlin property stormId and the JSON key stormID, which differ
        // only by case.
        2 -> stormId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stormId", "stormID", reader)
        // timePreviewEnd stays null whether it is absent or explicitly null.
        3 -> timePreviewEnd = nullableLongAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return PreviewStormCallEventData(
      event = event ?: throw Util.missingProperty("event", "event", reader),
      status = status,
      stormId = stormId ?: throw Util.missingProperty("stormId", "stormID", reader),
      timePreviewEnd = timePreviewEnd,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewStormCallEventData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    // Written under the JSON key stormID, the same key that fromJson reads.
    writer.name("stormID")
    stringAdapter.toJson(writer, value_.stormId)
    writer.name("timePreviewEnd")
    nullableLongAdapter.toJson(writer, value_.timePreviewEnd)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PreviewStormCallEventData").append(')') }
}

/*
 * Converts UpdateStormResultBody to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against options and collects values into nullable locals, then builds the body.
 * toJson writes both keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateStormResultBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateStormResultBody>() {
  /**
   * The indexes here are the branches in fromJson, 0 for success and 1 for msg, so reordering
   * these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "msg")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msg")

  override fun fromJson(reader: JsonReader): UpdateStormResultBody {
    var success: Boolean? = null
    var msg: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success fails at once, while a repeated key just overwrites the earlier
        // value.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)

        // There is no null check here, so msg may stay null, which matches the nullable field.
        1 -> msg = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no success key was ever seen, this throws a missing-property error, while an absent msg
    // leaves null.
    return UpdateStormResultBody(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        msg = msg,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateStormResultBody?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStormResultBody)"
}

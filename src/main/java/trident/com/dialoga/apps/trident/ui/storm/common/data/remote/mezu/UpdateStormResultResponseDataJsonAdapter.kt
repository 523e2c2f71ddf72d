/*
 * Converts UpdateStormResultResponseData to and from JSON. It reads a single body key and hands
 * the nested object to the adapter Moshi supplies for UpdateStormResultBody. Unknown keys are
 * skipped and the body is required.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateStormResultResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateStormResultResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  /**
   * Resolved once from moshi at construction, so nested parsing follows the rules of
   * UpdateStormResultBodyJsonAdapter, including its required success flag.
   */
  private val bodyAdapter: JsonAdapter<UpdateStormResultBody> =
      moshi.adapter(UpdateStormResultBody::class.java, emptySet(), "body")

  override fun fromJson(reader: JsonReader): UpdateStormResultResponseData {
    var body: UpdateStormResultBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null body fails here, which is a separate case from a missing key, and that
        // one fails after the loop.
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input like {"extra":1}, body stays null and missingProperty throws.
    return UpdateStormResultResponseData(
        body = body ?: throw Util.missingProperty("body", "body", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateStormResultResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStormResultResponseData)"
}

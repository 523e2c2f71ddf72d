/*
 * Converts the outermost UpdateStormResultResponse to and from JSON. Parsing reads success and
 * data, then hands data down to the data adapter, which in turn reads body. A full parse therefore
 * needs success at this level and body.success two levels down.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateStormResultResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateStormResultResponse>() {
  /**
   * Index 0 maps to success and index 1 to data in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")
  /**
   * Obtained from moshi once; for the annotated data class this resolves to
   * UpdateStormResultResponseDataJsonAdapter.
   */
  private val dataAdapter: JsonAdapter<UpdateStormResultResponseData> =
      moshi.adapter(UpdateStormResultResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): UpdateStormResultResponse {
    var success: Boolean? = null
    var data: UpdateStormResultResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)

        // Error messages name the property data_ alongside the JSON key data, and a JSON null here
        // throws at once.
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so {"success":true} alone throws for data, and exceptions from the
    // nested adapters pass through unchanged.
    return UpdateStormResultResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateStormResultResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes success first, then data, which nests the object that the data adapter writes.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStormResultResponse)"
}

/*
 * Reads and writes GetStormPreviewCallDetailsResponse as a JSON object with keys success and data.
 * The nested data object is handled by whatever adapter Moshi returns for
 * GetStormPreviewCallDetailsResponseData. Adapters are resolved once per instance. fromJson
 * gathers fields into locals and builds the result after endObject, so keys may arrive in any
 * order, and a repeated key keeps its last value.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetStormPreviewCallDetailsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetStormPreviewCallDetailsResponse>() {
  /**
   * A key's position in this list is the index selectName returns: 0 for success, 1 for data, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

  private val dataAdapter: JsonAdapter<GetStormPreviewCallDetailsResponseData> =
      moshi.adapter<GetStormPreviewCallDetailsResponseData>(GetStormPreviewCallDetailsResponseData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): GetStormPreviewCallDetailsResponse {
    var success: Boolean? = null
    var data: GetStormPreviewCallDetailsResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null success throws unexpectedNull here, while an absent success throws
        // missingProperty when the object is built below.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        1 -> data = dataAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return GetStormPreviewCallDetailsResponse(
      success = success ?: throw Util.missingProperty("success", "success", reader),
      data = data,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetStormPreviewCallDetailsResponse?):
      Unit {
    // Only non-null values are accepted. Callers writing a nullable response need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetStormPreviewCallDetailsResponse").append(')') }
}

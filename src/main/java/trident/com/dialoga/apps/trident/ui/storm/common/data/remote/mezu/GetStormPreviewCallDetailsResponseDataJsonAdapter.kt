/*
 * Converts GetStormPreviewCallDetailsResponseData to and from a JSON object with keys success and
 * body. The field adapters come from the Moshi instance once, at construction. fromJson collects
 * values in nullable locals and builds the object only after the closing brace, so keys may come
 * in any order. toJson writes both keys every time.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetStormPreviewCallDetailsResponseDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetStormPreviewCallDetailsResponseData>() {
  /**
   * The indices 0 and 1 that selectName returns follow this key order and pick the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "body")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

  private val bodyAdapter: JsonAdapter<GetStormPreviewCallDetailsResponseBody> =
      moshi.adapter<GetStormPreviewCallDetailsResponseBody>(GetStormPreviewCallDetailsResponseBody::class.java,
      emptySet(), "body")

  public override fun fromJson(reader: JsonReader): GetStormPreviewCallDetailsResponseData {
    var success: Boolean? = null
    var body: GetStormPreviewCallDetailsResponseBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed along with its value, so the reader moves on to the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for success fails here. A missing key fails later, when the object
        // is built.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        // body may be null or absent and stays null either way.
        1 -> body = bodyAdapter.fromJson(reader)
        else -> Unit
      }
    }
    reader.endObject()
    return GetStormPreviewCallDetailsResponseData(
      success = success ?: throw Util.missingProperty("success", "success", reader),
      body = body,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetStormPreviewCallDetailsResponseData?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GetStormPreviewCallDetailsResponseData").append(')') }
}

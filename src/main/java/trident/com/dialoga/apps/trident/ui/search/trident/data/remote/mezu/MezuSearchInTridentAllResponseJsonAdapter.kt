/*
 * Reads and writes the search-all response by hand with Moshi. fromJson walks the object's keys,
 * matches each one against the option table by index and hands its value to that field's adapter,
 * then builds the response once the object closes. toJson writes the three fields in a fixed
 * order. Unknown keys are skipped, so extra fields from the server do not break parsing.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MezuSearchInTridentAllResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MezuSearchInTridentAllResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is success, 1 is error, 2 is
   * data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  private val listAdapter: JsonAdapter<List<MezuSearchInTridentAllDataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MezuSearchInTridentAllDataItem::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MezuSearchInTridentAllResponse)"

  override fun fromJson(reader: JsonReader): MezuSearchInTridentAllResponse {
    var success: Boolean? = null
    var error: String? = null
    var data_: List<MezuSearchInTridentAllDataItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success or data throws at once, while error accepts null.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> error = stringAdapter.fromJson(reader)
        2 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing success or data key throws only here, after the whole object has been read; a
    // missing error key just stays null.
    return MezuSearchInTridentAllResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MezuSearchInTridentAllResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

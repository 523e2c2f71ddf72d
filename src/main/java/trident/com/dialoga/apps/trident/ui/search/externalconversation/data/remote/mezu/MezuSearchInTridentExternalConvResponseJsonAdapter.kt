/*
 * Reads and writes MezuSearchInTridentExternalConvResponse JSON. fromJson reads keys in any order
 * into three local holders, then checks after endObject that success was present. toJson always
 * writes the keys in the fixed order success, error, data. The three adapters are resolved from
 * Moshi once, at construction, and every call reuses them.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class MezuSearchInTridentExternalConvResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MezuSearchInTridentExternalConvResponse>() {
  /**
   * The order here sets the indexes in fromJson's when: success is 0, error is 1 and data is 2, so
   * reordering these names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "data")

  /**
   * The primitive boolean type is used because success is a non-null Boolean in the model.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  /**
   * The parameterized List<MezuSearchInTridentExternalConvItem> type makes Moshi build a list
   * adapter that hands each element to the item's own adapter.
   */
  private val dataAdapter: JsonAdapter<List<MezuSearchInTridentExternalConvItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MezuSearchInTridentExternalConvItem::class.java), emptySet(), "data")

  override fun toString(): String =
      "GeneratedJsonAdapter(MezuSearchInTridentExternalConvResponse)"

  override fun fromJson(reader: JsonReader): MezuSearchInTridentExternalConvResponse {
    var success: Boolean? = null
    var error: String? = null
    var data: List<MezuSearchInTridentExternalConvItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // success must be a real boolean; a JSON null throws, while error and data below accept
        // null.
        0 -> success = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        1 -> error = stringAdapter.fromJson(reader)
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent error or data stays null, but an absent success throws, so {"data":[]} fails and
    // {"success":true} passes.
    return MezuSearchInTridentExternalConvResponse(
        error = error,
        data = data,
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MezuSearchInTridentExternalConvResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}

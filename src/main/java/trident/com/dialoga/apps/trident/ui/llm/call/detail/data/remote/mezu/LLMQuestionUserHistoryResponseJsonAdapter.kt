/*
 * Reads and writes LLMQuestionUserHistoryResponse as JSON with the keys success, error and data,
 * handing each value to a Moshi adapter built once in the constructor. fromJson accepts the fields
 * in any order, skips keys it does not know, and builds the response only after the object closes,
 * so a missing or null success fails the whole read. toJson writes the same three keys back,
 * mapping the history property to the data key.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LLMQuestionUserHistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LLMQuestionUserHistoryResponse>() {
  /**
   * The order here is what selectName returns and what the when branches in fromJson match: 0 is
   * success, 1 is error, 2 is data, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  private val nullableListOfLLMQuestionUserHistoryItemAdapter:
      JsonAdapter<List<LLMQuestionUserHistoryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LLMQuestionUserHistoryItem::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): LLMQuestionUserHistoryResponse {
    var success: Boolean? = null
    var error: String? = null
    var data: List<LLMQuestionUserHistoryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> error = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableListOfLLMQuestionUserHistoryItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only success is required; error and data stay null when they are absent or null, and the
    // JSON key data fills the history property.
    return LLMQuestionUserHistoryResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error,
        history = data,
    )
  }

  public override fun toJson(writer: JsonWriter, value: LLMQuestionUserHistoryResponse?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("data")
    nullableListOfLLMQuestionUserHistoryItemAdapter.toJson(writer, value.history)
    writer.endObject()
  }

  /**
   * Capacity 52 is the exact length of the result: 21 for the prefix, 30 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LLMQuestionUserHistoryResponse").append(')') }
}

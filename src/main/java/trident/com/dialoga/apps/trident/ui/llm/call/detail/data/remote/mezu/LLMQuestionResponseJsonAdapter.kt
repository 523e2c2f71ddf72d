/*
 * Reads and writes the top-level question reply. Only success is required. Error and data are read
 * without null checks, so an absent key leaves them null. A data object is passed to the data
 * adapter and from there to the body adapter.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionResponse>() {
    /**
     * Branches 0, 1 and 2 in fromJson follow this order: success, error, data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")
    private val dataAdapter: JsonAdapter<LLMQuestionResponseData> =
            moshi.adapter(LLMQuestionResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LLMQuestionResponse {
        var success: Boolean? = null
        var error: String? = null
        var data: LLMQuestionResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                // Unlike success, these two take whatever their adapters return, so a reply
                // carrying only success still parses.
                1 -> error = stringAdapter.fromJson(reader)
                2 -> data = dataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // success is checked after the loop, so a reply without it fails with a JsonDataException
        // even when error and data were read.
        return LLMQuestionResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            error = error,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: LLMQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 41 is 21 for the prefix plus 19 for the type name plus 1 for the closing parenthesis, the
     * exact result length.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("LLMQuestionResponse").append(')')
        }
}

/*
 * Reads and writes the data wrapper of a question reply and hands the nested body object to the
 * body adapter that Moshi supplies. Reading skips unknown keys and requires body to be present and
 * non-null. Writing always emits exactly one body key.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * Obtained through Moshi, so the body's own required-key checks run inside this read, and any
     * failure there aborts the whole data object.
     */
    private val bodyAdapter: JsonAdapter<LLMQuestionResponseDataBody> =
            moshi.adapter(LLMQuestionResponseDataBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): LLMQuestionResponseData {
        var body: LLMQuestionResponseDataBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A body key that is present but null fails at once, while an absent key fails
                // only after endObject.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        return LLMQuestionResponseData(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LLMQuestionResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 for the prefix, 23 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LLMQuestionResponseData").append(')')
        }
}

/*
 * Converts the body object of a question reply to and from LLMQuestionResponseDataBody. Reading
 * walks the object's keys once and matches each against a fixed name table. Each value is kept in
 * a nullable local, and the body is built only after the object closes, so keys may arrive in any
 * order. Writing emits all seven keys in field order, using one string adapter and one boolean
 * adapter taken from the Moshi instance given to the constructor.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionResponseDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionResponseDataBody>() {
    /**
     * selectName returns the position of the matched name in this list, so this order must stay in
     * step with branches 0 to 6 in fromJson; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("output_sentence", "user_id",
            "request_id", "cancelled", "endpoint", "usage_json", "finish_reason")

    /**
     * Shared by all six String properties; only cancelled goes through the boolean adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "outputSentence")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "cancelled")

    override fun fromJson(reader: JsonReader): LLMQuestionResponseDataBody {
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop; a repeated key simply overwrites the earlier value.
        var outputSentence: String? = null
        var userId: String? = null
        var requestId: String? = null
        var cancelled: Boolean? = null
        var endpoint: String? = null
        var usageJSON: String? = null
        var finishReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result means the name matched nothing and was not consumed, so both the
                    // name and its value, nested content included, are skipped and extra keys are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here with a JsonDataException
                // naming both the property and the JSON key.
                0 -> outputSentence = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("outputSentence", "output_sentence", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "user_id", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestId", "request_id", reader)
                3 -> cancelled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cancelled", "cancelled", reader)
                4 -> endpoint = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endpoint", "endpoint", reader)
                5 -> usageJSON = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("usageJSON", "usage_json", reader)
                6 -> finishReason = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("finishReason", "finish_reason", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only once the whole object has been read; of several absent
        // keys, the first in this argument order is the one reported.
        return LLMQuestionResponseDataBody(
            outputSentence = outputSentence ?: throw
                    Util.missingProperty("outputSentence", "output_sentence", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            requestId = requestId ?: throw
                    Util.missingProperty("requestId", "request_id", reader),
            cancelled = cancelled ?: throw
                    Util.missingProperty("cancelled", "cancelled", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            usageJSON = usageJSON ?: throw
                    Util.missingProperty("usageJSON", "usage_json", reader),
            finishReason = finishReason ?: throw
                    Util.missingProperty("finishReason", "finish_reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LLMQuestionResponseDataBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("output_sentence")
        stringAdapter.toJson(writer, value_.outputSentence)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("request_id")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("cancelled")
        booleanAdapter.toJson(writer, value_.cancelled)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value_.endpoint)
        writer.name("usage_json")
        stringAdapter.toJson(writer, value_.usageJSON)
        writer.name("finish_reason")
        stringAdapter.toJson(writer, value_.finishReason)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the result: 21 for the prefix up to the opening
     * parenthesis, 27 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("LLMQuestionResponseDataBody").append(')')
        }
}

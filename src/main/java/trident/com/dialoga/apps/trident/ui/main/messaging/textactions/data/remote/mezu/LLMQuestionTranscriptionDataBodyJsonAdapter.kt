/*
 * Reads and writes LLMQuestionTranscriptionDataBody with Moshi by hand. fromJson walks the
 * object's keys and matches each against options by index. It stores the values in nullable
 * locals, then builds the body, throwing if any property is missing. toJson writes the seven keys
 * in a fixed order. One string adapter serves all six string fields, and one boolean adapter
 * serves cancelled.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionTranscriptionDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionTranscriptionDataBody>() {
    /**
     * Order matters: selectName returns a key's position in this list and the when branches below
     * rely on it, so output_sentence is 0 and finish_reason is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("output_sentence", "user_id",
            "request_id", "cancelled", "endpoint", "usage_json", "finish_reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "outputSentence")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "cancelled")

    override fun fromJson(reader: JsonReader): LLMQuestionTranscriptionDataBody {
        var outputSentence: String? = null
        var userId: String? = null
        var requestId: String? = null
        var cancelled: Boolean? = null
        var endpoint: String? = null
        var usageJson: String? = null
        var finishReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"cancelled":true,"extra":1} this yields 3 then -1; a repeated key is read again
            // and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a whole nested value, leaving the reader at the next name.
                    reader.skipValue()
                }
                // An explicit JSON null throws a JsonDataException naming both the property and
                // the JSON key.
                0 -> outputSentence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outputSentence", "output_sentence", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id", reader)
                3 -> cancelled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelled", "cancelled", reader)
                4 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                5 -> usageJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageJson", "usage_json", reader)
                6 -> finishReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishReason", "finish_reason", reader)

            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here after the whole
        // object has been consumed.
        return LLMQuestionTranscriptionDataBody(
                outputSentence = outputSentence ?: throw Util.missingProperty("outputSentence", "output_sentence", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
                cancelled = cancelled ?: throw Util.missingProperty("cancelled", "cancelled", reader),
                endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
                usageJson = usageJson ?: throw Util.missingProperty("usageJson", "usage_json", reader),
                finishReason = finishReason ?: throw Util.missingProperty("finishReason", "finish_reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LLMQuestionTranscriptionDataBody?) {
        // Null is rejected rather than written, so nullable writes need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, even when they were read in another
        // order.
        writer.beginObject()
        writer.name("output_sentence")
        stringAdapter.toJson(writer, value.outputSentence)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("cancelled")
        booleanAdapter.toJson(writer, value.cancelled)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.name("usage_json")
        stringAdapter.toJson(writer, value.usageJson)
        writer.name("finish_reason")
        stringAdapter.toJson(writer, value.finishReason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LLMQuestionTranscriptionDataBody)"
}

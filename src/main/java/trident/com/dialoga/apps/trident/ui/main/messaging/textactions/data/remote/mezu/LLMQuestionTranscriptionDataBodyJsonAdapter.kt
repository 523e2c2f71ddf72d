package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LLMQuestionTranscriptionDataBody under the snake_case names listed in options.
 */
class LLMQuestionTranscriptionDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionTranscriptionDataBody>() {
    /**
     * Order matters: the branch numbers in fromJson are positions in this list, so 0 is
     * output_sentence and 6 is finish_reason.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("output_sentence", "user_id",
            "request_id", "cancelled", "endpoint", "usage_json", "finish_reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "outputSentence")

    /**
     * The primitive boolean type is used, matching the non-null Boolean "cancelled".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "cancelled")

    override fun fromJson(reader: JsonReader): LLMQuestionTranscriptionDataBody {
        // Nullable locals record which fields have been seen. Every one must be set by the end, or
        // construction below throws.
        var outputSentence: String? = null
        var userId: String? = null
        var requestId: String? = null
        var cancelled: Boolean? = null
        var endpoint: String? = null
        var usageJson: String? = null
        var finishReason: String? = null
        reader.d()
        while (reader.j()) {
            when (reader.W(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.e0()
                    reader.f0()
                }
                // A name present with a null value throws at once rather than leaving the field
                // unset.
                0 -> outputSentence = stringAdapter.fromJson(reader) ?: throw Util.o("outputSentence", "output_sentence", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.o("userId", "user_id", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.o("requestId", "request_id", reader)
                3 -> cancelled = booleanAdapter.fromJson(reader) ?: throw Util.o("cancelled", "cancelled", reader)
                4 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.o("endpoint", "endpoint", reader)
                5 -> usageJson = stringAdapter.fromJson(reader) ?: throw Util.o("usageJson", "usage_json", reader)
                6 -> finishReason = stringAdapter.fromJson(reader) ?: throw Util.o("finishReason", "finish_reason", reader)

            }
        }
        reader.i()
        // A field that never appeared throws here, naming both its Kotlin and JSON names.
        return LLMQuestionTranscriptionDataBody(
                outputSentence = outputSentence ?: throw Util.h("outputSentence", "output_sentence", reader),
                userId = userId ?: throw Util.h("userId", "user_id", reader),
                requestId = requestId ?: throw Util.h("requestId", "request_id", reader),
                cancelled = cancelled ?: throw Util.h("cancelled", "cancelled", reader),
                endpoint = endpoint ?: throw Util.h("endpoint", "endpoint", reader),
                usageJson = usageJson ?: throw Util.h("usageJson", "usage_json", reader),
                finishReason = finishReason ?: throw Util.h("finishReason", "finish_reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LLMQuestionTranscriptionDataBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Fields are written in the same order as options, all seven every time.
        writer.k("output_sentence")
        stringAdapter.toJson(writer, value.outputSentence)
        writer.k("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.k("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.k("cancelled")
        booleanAdapter.toJson(writer, value.cancelled)
        writer.k("endpoint")
        stringAdapter.toJson(writer, value.endpoint)
        writer.k("usage_json")
        stringAdapter.toJson(writer, value.usageJson)
        writer.k("finish_reason")
        stringAdapter.toJson(writer, value.finishReason)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LLMQuestionTranscriptionDataBody)"
}

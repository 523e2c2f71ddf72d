/*
 * Converts SuperSummaryTranscriptionDataBody to and from JSON with Moshi. fromJson walks the
 * object once and matches each key against options by index. It stores each value in a nullable
 * local and builds the body only after the object closes, so keys may come in any order. toJson
 * writes all seven keys in a fixed order. The string and boolean adapters are fetched from the
 * Moshi instance once, at construction, and reused for every field of their type.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuperSummaryTranscriptionDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuperSummaryTranscriptionDataBody>() {
    /**
     * The order of these keys fixes the indices that selectName returns, from 0 for
     * output_sentence to 6 for finish_reason. The when branches in fromJson depend on that order,
     * so inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "output_sentence",
        "user_id",
        "request_id",
        "cancelled",
        "endpoint",
        "usage_json",
        "finish_reason"
    )

    /**
     * This one adapter is shared by all six string fields, not only outputSentence.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "outputSentence"
    )

    /**
     * Reads the cancelled field, the only non-string field in the body.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "cancelled"
    )

    override fun fromJson(reader: JsonReader): SuperSummaryTranscriptionDataBody {
        // A null local means the key has not been seen yet. A key that appears twice keeps its
        // last value, so {"cancelled":false,"cancelled":true} yields cancelled = true.
        var outputSentence: String? = null
        var userId: String? = null
        var requestId: String? = null
        var cancelled: Boolean? = null
        var endpoint: String? = null
        var usageJson: String? = null
        var finishReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not listed in options gives -1 and is skipped rather than rejected.
            when (reader.selectName(options)) {
                // If the adapter yields null for a key that is present, parsing fails here with
                // unexpectedNull instead of later with missingProperty.
                0 -> outputSentence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outputSentence", "output_sentence", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id", reader)
                3 -> cancelled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelled", "cancelled", reader)
                4 -> endpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint", "endpoint", reader)
                5 -> usageJson = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usageJson", "usage_json", reader)
                6 -> finishReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishReason", "finish_reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key and skipValue drops its whole
                    // value, including nested objects or arrays, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader past this object, which matters when the
        // body is nested inside an outer object.
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first absent key is the one
        // reported. For example, an object lacking both user_id and endpoint fails on userId.
        return SuperSummaryTranscriptionDataBody(
            outputSentence = outputSentence ?: throw Util.missingProperty("outputSentence", "output_sentence", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
            cancelled = cancelled ?: throw Util.missingProperty("cancelled", "cancelled", reader),
            endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
            usageJson = usageJson ?: throw Util.missingProperty("usageJson", "usage_json", reader),
            finishReason = finishReason ?: throw Util.missingProperty("finishReason", "finish_reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuperSummaryTranscriptionDataBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written with the same names as in options, so the output of toJson reads
        // back through fromJson into an equal body.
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
        stringAdapter.toJson(writer, value_.usageJson)
        writer.name("finish_reason")
        stringAdapter.toJson(writer, value_.finishReason)
        writer.endObject()
    }

    /**
     * 55 is only the starting capacity of the StringBuilder, not a limit on the length of the
     * label.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SuperSummaryTranscriptionDataBody").append(')')
    }
}

/*
 * Moshi adapter for LLMQuestionTranscriptionData. fromJson looks only for a body key, hands its
 * value to the body adapter taken from the shared Moshi instance, and skips any other key. toJson
 * writes the single body key the same way.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionTranscriptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionTranscriptionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * Body parsing is delegated to whatever adapter moshi supplies for the body class.
     */
    private val bodyAdapter: JsonAdapter<LLMQuestionTranscriptionDataBody> = moshi.adapter(LLMQuestionTranscriptionDataBody::class.java,
            emptySet(), "body")

    override fun fromJson(reader: JsonReader): LLMQuestionTranscriptionData {
        var body: LLMQuestionTranscriptionDataBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null body throws, and a repeated body key keeps the last one.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // A missing body throws only after the object is closed.
        return LLMQuestionTranscriptionData(
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LLMQuestionTranscriptionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LLMQuestionTranscriptionData)"
}

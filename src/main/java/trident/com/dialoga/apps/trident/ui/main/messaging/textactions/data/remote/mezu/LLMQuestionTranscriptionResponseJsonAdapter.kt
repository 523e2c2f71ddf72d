/*
 * Converts LLM question transcription responses between JSON and LLMQuestionTranscriptionResponse,
 * handing the success flag and the data object to adapters obtained from Moshi. Reading collects
 * each known field into a nullable local while the object is scanned. It builds the response only
 * after the object closes, so both fields must be present and non-null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionTranscriptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LLMQuestionTranscriptionResponse>() {
    /**
     * The order of names fixes the indexes selectName returns: 0 for success and 1 for data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val dataAdapter: JsonAdapter<LLMQuestionTranscriptionData> = moshi.adapter(LLMQuestionTranscriptionData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LLMQuestionTranscriptionResponse {
        reader.beginObject()
        var success: Boolean? = null
        var data: LLMQuestionTranscriptionData? = null
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values, so
            // {"success":true,"extra":1} reads success and ignores extra; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 ->
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read; in the example above, the
        // missing data key throws at this point.
        return LLMQuestionTranscriptionResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LLMQuestionTranscriptionResponse?,
    ) {
        // Only non-null values are written; the message points callers to nullSafe for nullable
        // ones.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("LLMQuestionTranscriptionResponse").append(')')
    }
}

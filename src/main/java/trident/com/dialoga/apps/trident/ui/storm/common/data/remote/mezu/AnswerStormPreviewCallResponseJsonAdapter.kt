/*
 * Converts the outermost answer reply JSON to AnswerStormPreviewCallResponse and back. The nested
 * data object goes to the adapter Moshi supplies for AnswerStormPreviewCallResponseData, which in
 * turn passes its body on, so a full parse goes from Response to Data to Body. Only success is
 * required, and unknown keys at this level are skipped.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for AnswerStormPreviewCallResponse.
 */
class AnswerStormPreviewCallResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerStormPreviewCallResponse>() {

    /**
     * The indices of "success" and "data" here must match branches 0 and 1 of the when below.
     */
    private val options = JsonReader.Options.of("success", "data")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")
    private val dataAdapter = moshi.adapter<AnswerStormPreviewCallResponseData>(AnswerStormPreviewCallResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AnswerStormPreviewCallResponse {
        reader.beginObject()

        var success: Boolean? = null
        var data: AnswerStormPreviewCallResponseData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"success":null} throws here, while {} passes the loop and throws later at
                // construction.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // data stays null when the key is missing, so callers must allow for a response
                // without data.
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AnswerStormPreviewCallResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerStormPreviewCallResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in the order success, then data, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerStormPreviewCallResponse)"
}

/*
 * Converts the middle JSON layer of the answer reply to AnswerStormPreviewCallResponseData and
 * back. The nested body object is handed to whichever adapter Moshi supplies for
 * AnswerStormPreviewCallResponseBody. Only success is required: an explicit null throws while the
 * object is read, and a missing key throws when the result is built.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for AnswerStormPreviewCallResponseData.
 */
class AnswerStormPreviewCallResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerStormPreviewCallResponseData>() {

    /**
     * Positions 0 and 1 here are the when branches below. Any other key returns -1 and is skipped.
     */
    private val options = JsonReader.Options.of("success", "body")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")
    private val bodyAdapter = moshi.adapter<AnswerStormPreviewCallResponseBody>(AnswerStormPreviewCallResponseBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): AnswerStormPreviewCallResponseData {
        reader.beginObject()

        var success: Boolean? = null
        var body: AnswerStormPreviewCallResponseBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // No null check is made here, so a missing body key and a body value the nested
                // adapter returns as null both leave body null.
                1 -> body = bodyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Construction waits until endObject, so keys can arrive in any order, such as body before
        // success.
        return AnswerStormPreviewCallResponseData(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerStormPreviewCallResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("body")
        // value.body may be null, and the nested adapter receives it unchanged.
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerStormPreviewCallResponseData)"
}

/*
 * Reads and writes the JSON object for AnswerStormPreviewCallResponseBody with Moshi's streaming
 * reader and writer. Keys are matched against a fixed option list, and each value goes to a
 * per-type adapter taken from the Moshi instance. fromJson collects the fields into nullable
 * locals and builds the object only after the whole JSON object is consumed, so required fields
 * are checked at the end. toJson writes the three keys back in the same order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for AnswerStormPreviewCallResponseBody.
 */
class AnswerStormPreviewCallResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerStormPreviewCallResponseBody>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2 below
     * must stay aligned with this order.
     */
    private val options = JsonReader.Options.of("success", "type", "callOrder")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "callOrder")

    override fun fromJson(reader: JsonReader): AnswerStormPreviewCallResponseBody {
        reader.beginObject()

        var success: Boolean? = null
        var type: String? = null
        var callOrder: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success or type throws at once. A repeated key
                // overwrites the earlier value.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> callOrder = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so "extra" in
                    // {"success":true,"type":"accept","extra":1} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key absent from the object leaves its local null, which throws here for success and
        // type but simply yields null for callOrder.
        return AnswerStormPreviewCallResponseBody(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            callOrder = callOrder
        )
    }

    /**
     * A null value is rejected rather than written as JSON null, so a caller with a nullable value
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AnswerStormPreviewCallResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("callOrder")
        nullableStringAdapter.toJson(writer, value.callOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerStormPreviewCallResponseBody)"
}

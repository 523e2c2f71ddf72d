/*
 * Reads and writes DeclineStormPreviewCallResponseData JSON and hands the nested body object to
 * the adapter Moshi supplies for DeclineStormPreviewCallResponseBody. Only success is required.
 * fromJson makes one pass over the names and skips unknown ones, and toJson writes success and
 * then body.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclineStormPreviewCallResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "body")
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * The type is nullable because body is optional, so a JSON null is stored as null rather than
     * rejected.
     */
    private val bodyAdapter: JsonAdapter<DeclineStormPreviewCallResponseBody?> =
        moshi.adapter(DeclineStormPreviewCallResponseBody::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var successOrNull: Boolean? = null
        var body: DeclineStormPreviewCallResponseBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    successOrNull = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    // Unlike success, body has no null check here. If body is missing or null, the
                    // result carries a null body.
                    body = bodyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: an object holding only a body and no success throws missingProperty here, once
        // endObject has run.
        val success: Boolean = successOrNull ?: throw Util.missingProperty("success", "success", reader)
        return DeclineStormPreviewCallResponseData(success, body)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value is rejected below, and a value of another class fails this cast with
        // ClassCastException before anything is written.
        value as DeclineStormPreviewCallResponseData?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeclineStormPreviewCallResponseData)"
}

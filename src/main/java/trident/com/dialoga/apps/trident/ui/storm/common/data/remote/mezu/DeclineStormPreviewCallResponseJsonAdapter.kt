/*
 * Reads and writes the outer DeclineStormPreviewCallResponse envelope, where a required success
 * flag sits beside an optional data object. The nested data is parsed by the adapter Moshi
 * supplies for DeclineStormPreviewCallResponseData, so the keys inside it are checked at their own
 * level. A failure there propagates out of this fromJson call.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclineStormPreviewCallResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The position in this list is the selectName index used in fromJson: 0 for success, 1 for
     * data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val dataAdapter: JsonAdapter<DeclineStormPreviewCallResponseData?> =
        moshi.adapter(DeclineStormPreviewCallResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var successOrNull: Boolean? = null
        var data: DeclineStormPreviewCallResponseData? = null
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
                    // A missing or null data leaves this local null, and the response is still
                    // built with a null data.
                    data = dataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        val success: Boolean = successOrNull ?: throw Util.missingProperty("success", "success", reader)
        return DeclineStormPreviewCallResponse(success, data)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A non-null value of another type fails this cast with ClassCastException before any
        // output is written.
        value as DeclineStormPreviewCallResponse?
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

    override fun toString(): String = "GeneratedJsonAdapter(DeclineStormPreviewCallResponse)"
}

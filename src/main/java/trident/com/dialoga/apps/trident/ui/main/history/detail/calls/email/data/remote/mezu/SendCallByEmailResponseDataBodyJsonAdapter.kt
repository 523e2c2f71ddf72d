/*
 * Converts between JSON and SendCallByEmailResponseDataBody using the single "success" key.
 * fromJson walks the object's keys against a preselected option list, skips every other key, and
 * throws when "success" is null or absent. toJson writes the same one-key object back.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCallByEmailResponseDataBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendCallByEmailResponseDataBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Capacity 53 is the exact length of "GeneratedJsonAdapter(SendCallByEmailResponseDataBody)":
     * 21 + 31 + 1 characters.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("SendCallByEmailResponseDataBody")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SendCallByEmailResponseDataBody {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for "success", or -1 for any
            // other key. A key given -1 is not consumed yet, so skipName must run before
            // skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader
                        )
                }
            }
        }
        reader.endObject()

        // If "success" appears twice, the loop keeps the last value.
        return SendCallByEmailResponseDataBody(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendCallByEmailResponseDataBody?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}

/*
 * Converts between JSON and SendCallByEmailResponseData and hands the nested "body" object to the
 * adapter Moshi supplies for SendCallByEmailResponseDataBody. fromJson ignores unknown keys and
 * throws when "body" is null or missing, so an empty object {} fails with a missing-property
 * error. toJson writes a one-key object.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCallByEmailResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendCallByEmailResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    /**
     * Fetched once at construction and reused for every body read and write.
     */
    private val bodyAdapter: JsonAdapter<SendCallByEmailResponseDataBody> =
        moshi.adapter(
            SendCallByEmailResponseDataBody::
            class.java,
            emptySet(),
            "body",
        )

    /**
     * 49 = 21 + 27 + 1, the length of the string built below.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("SendCallByEmailResponseData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SendCallByEmailResponseData {
        reader.beginObject()
        var body: SendCallByEmailResponseDataBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    body =
                        bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
            }
        }
        reader.endObject()

        return SendCallByEmailResponseData(body = body ?: throw Util.missingProperty("body", "body", reader))
    }

    override fun toJson(writer: JsonWriter, value: SendCallByEmailResponseData?) {
        // Only non-null values are written here; Moshi's nullSafe() wrapper is how null values get
        // handled.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}

/*
 * Converts between JSON and SendCallByEmailResponse, the object MoshiSendEmailDecoder returns.
 * fromJson matches "success" and "data" by their position in the options list, skips unknown keys,
 * and hands the nested object down the adapter chain for data and body. Both keys must be present
 * and non-null, or a JsonDataException is thrown. toJson writes the keys in the order success,
 * data.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCallByEmailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendCallByEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::
            class.java,
            emptySet(),
            "success",
        )

    private val dataAdapter: JsonAdapter<SendCallByEmailResponseData> =
        moshi.adapter(
            SendCallByEmailResponseData::
            class.java,
            emptySet(),
            "data",
        )

    /**
     * 45 = 21 + 23 + 1 characters for "GeneratedJsonAdapter(SendCallByEmailResponse)".
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("SendCallByEmailResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SendCallByEmailResponse {
        reader.beginObject()
        var success: Boolean? = null
        var data: SendCallByEmailResponseData? = null
        while (reader.hasNext()) {
            // Index 0 is "success" and 1 is "data", following Options.of. Keys may arrive in any
            // order, so data can come before success.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }

                1 -> {
                    data =
                        dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only after the whole object is read. An error here therefore
        // means the key never appeared; an explicit null would already have thrown inside the
        // loop.
        return SendCallByEmailResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SendCallByEmailResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

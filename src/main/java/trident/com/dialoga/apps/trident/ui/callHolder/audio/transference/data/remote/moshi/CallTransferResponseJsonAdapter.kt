/*
 * Reads and writes CallTransferResponse, a one-key object whose success flag is required, using a
 * Boolean adapter taken from the shared Moshi at construction.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallTransferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CallTransferResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success"
    )

    override fun fromJson(reader: JsonReader): CallTransferResponse {
        var isSuccess: Boolean? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // Only JSON true or false is accepted here; null throws unexpectedNull, and a
                // repeated key keeps the last value.
                0 -> isSuccess = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                else -> {
                    // Any other key is skipped, so {"success":false,"error":"x"} yields success
                    // false.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An empty object, or any object without success, throws here as a missing property.
        return CallTransferResponse(
            isSuccess ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CallTransferResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Output always has the form {"success":...} with no other keys.
        writer.beginObject()
            .name("success")

        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallTransferResponse)"
}

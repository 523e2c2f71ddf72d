/*
 * Reads and writes CallTransferActionResponse using child adapters fetched once from the shared
 * Moshi. fromJson collects both keys, in any order, into nullable locals and builds the object
 * only after the closing brace. toJson writes the two keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallTransferActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallTransferActionResponse>() {

    /**
     * selectName returns 0 for "success", 1 for "request" and -1 for any other key, so this order
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "request"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "success"
    )

    private val requestAdapter: JsonAdapter<CallTransferActionResponseTransfer> = moshi.adapter(
        CallTransferActionResponseTransfer::class.java,
        emptySet(),
        "request"
    )

    override fun fromJson(reader: JsonReader): CallTransferActionResponse {
        var isSuccess: Boolean? = null
        var transfer: CallTransferActionResponseTransfer? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // value.
                0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                1 -> transfer = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "request", "request", reader
                )

                else -> {
                    // Unknown keys are skipped along with their whole value, so
                    // {"success":true,"extra":[1],"request":{"transfer":{"action":2}}} still
                    // decodes to success true and action 2.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and throws here; for example,
        // {"success":true} fails because "request" is missing.
        return CallTransferActionResponse(
            isSuccess ?: throw Util.missingProperty("success", "success", reader),
            transfer ?: throw Util.missingProperty("request", "request", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CallTransferActionResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
            .name("success")
            .also {
                booleanAdapter.toJson(writer, value.success)
            }

        writer.name("request")
        requestAdapter.toJson(writer, value.request)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallTransferActionResponse)"
}

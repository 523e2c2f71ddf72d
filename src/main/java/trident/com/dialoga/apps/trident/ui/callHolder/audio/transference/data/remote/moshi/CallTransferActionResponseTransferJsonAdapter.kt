/*
 * Reads and writes CallTransferActionResponseTransfer, the middle layer of the action reply. Its
 * only key, "transfer", holds an object that is handed entirely to the request-action adapter, in
 * both directions.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallTransferActionResponseTransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallTransferActionResponseTransfer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("transfer")

    /**
     * The adapter is fetched once at construction, so a Moshi that cannot supply it fails when
     * this adapter is created, not on the first parse.
     */
    private val transferAdapter: JsonAdapter<CallTransferActionResponseRequestAction> =
        moshi.adapter(
            CallTransferActionResponseRequestAction::class.java,
            emptySet(),
            "transfer"
        )

    override fun fromJson(reader: JsonReader): CallTransferActionResponseTransfer {
        var action: CallTransferActionResponseRequestAction? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, and a JSON null there throws
                // instead of reaching the constructor.
                0 -> action = transferAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transfer", "transfer", reader
                )

                else -> {
                    // Extra keys beside transfer are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CallTransferActionResponseTransfer(
            action ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    /**
     * Writes {"transfer":{...}}, with the inner braces coming from transferAdapter; a null value
     * throws rather than writing null.
     */
    override fun toJson(writer: JsonWriter, value: CallTransferActionResponseTransfer?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
            .name("transfer")

        transferAdapter.toJson(writer, value.transfer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallTransferActionResponseTransfer)"
}

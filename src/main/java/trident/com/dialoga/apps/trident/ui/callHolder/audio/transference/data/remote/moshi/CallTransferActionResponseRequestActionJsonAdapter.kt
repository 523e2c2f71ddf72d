/*
 * Reads and writes CallTransferActionResponseRequestAction, a one-key object holding an integer
 * action, through an Int adapter from the shared Moshi. fromJson ignores other keys and requires
 * action, and toJson writes only that key back.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CallTransferActionResponseRequestActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallTransferActionResponseRequestAction>() {

    /**
     * Index 0 is action, and selectName yields -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "action"
    )


    override fun fromJson(reader: JsonReader): CallTransferActionResponseRequestAction {
        var action: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws, a value that is not a whole number in Int range fails
                // inside intAdapter, and a repeated key keeps the last value.
                0 -> action = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader
                )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"action":3} gives action 3, while {} throws here as a missing property.
        return CallTransferActionResponseRequestAction(
            action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CallTransferActionResponseRequestAction?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
            .name("action")
            .also {
                intAdapter.toJson(writer, value.action)
            }

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CallTransferActionResponseRequestAction)"
}

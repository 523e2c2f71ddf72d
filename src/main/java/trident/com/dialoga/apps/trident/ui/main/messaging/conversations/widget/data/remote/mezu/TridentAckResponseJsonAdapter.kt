/*
 * Reads and writes TridentAckResponse as a JSON object that holds one nested object under "text".
 * The nested object is handed to the TridentAckResponseText adapter, which is fetched from Moshi
 * at construction. Unknown keys are skipped, and a missing or null "text" makes fromJson throw.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TridentAckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TridentAckResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val textAdapter: JsonAdapter<TridentAckResponseText> = moshi.adapter(TridentAckResponseText::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TridentAckResponse {
        var text: TridentAckResponseText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws immediately; if "text" is repeated, the last one read is
                // kept.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an object such as {"other":1} fails here with
        // missingProperty for text.
        return TridentAckResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader)
                )
    }

    /**
     * A null value is rejected. The nested value is written by the same delegate that reads it.
     */
    override fun toJson(writer: JsonWriter, value: TridentAckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TridentAckResponse)"
}

/*
 * Reads and writes ThotReadAckText as a JSON object with a single messageId key, using a string
 * adapter fetched from Moshi at construction. Other keys are skipped. A missing or null messageId
 * throws, and toJson rejects a null value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThotReadAckTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThotReadAckText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageId")

    override fun fromJson(reader: JsonReader): ThotReadAckText {
        reader.beginObject()

        var messageId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails with unexpectedNull; a repeated key keeps its last value.
                0 -> messageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
            }
        }
        reader.endObject()

        // Input with no messageId key, such as {}, throws missingProperty here.
        return ThotReadAckText(
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ThotReadAckText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    /**
     * 37 is the initial capacity and equals the length of the resulting text.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ThotReadAckText").append(')')
        }
}

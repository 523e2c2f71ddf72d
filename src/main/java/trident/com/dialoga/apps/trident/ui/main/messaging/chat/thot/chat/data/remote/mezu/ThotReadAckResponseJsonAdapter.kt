/*
 * Reads and writes ThotReadAckResponse as a JSON object with the keys type, tms, from, messageId
 * and text. fromJson walks the object once and maps each key to a slot through a fixed option
 * table. It hands each value to an adapter fetched from Moshi at construction, including whatever
 * adapter Moshi supplies for the nested ThotReadAckText. All five fields are required and
 * non-null, and toJson writes them in the same fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThotReadAckResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThotReadAckResponse>() {
    /**
     * selectName returns a key's position in this list, 0 for type up to 4 for text, and the when
     * branches below match those numbers, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "tms", "from", "messageId", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tms")
    private val textAdapter: JsonAdapter<ThotReadAckText> =
        moshi.adapter(ThotReadAckText::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ThotReadAckResponse {
        reader.beginObject()

        // A null local marks a key not yet seen; a repeated key overwrites the earlier value.
        var type: String? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        var text: ThotReadAckText? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull, which is a different
                // error from the missingProperty raised below for an absent key.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> tms = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tms", "tms", reader)
                2 -> from = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "from", reader)
                3 -> messageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                4 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()

        // Arguments are checked in order, so for {"type":"a","tms":1} the error names from, the
        // first absent key.
        return ThotReadAckResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ThotReadAckResponse?) {
        // Only non-null values are accepted; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("tms")
        longAdapter.toJson(writer, value.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * 41 is only the builder's starting capacity and equals the length of the text produced.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ThotReadAckResponse").append(')')
        }
}

/*
 * Converts between JSON objects and PreviewStormCallMessage with Moshi, handling the six fields
 * one by one. fromJson fills nullable locals as keys arrive in any order and builds the message
 * only once all six were seen. The nested text goes through the PreviewStormCallText adapter taken
 * from the same Moshi instance. toJson writes the fields back in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviewStormCallMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewStormCallMessage>() {
    /**
     * selectName returns a key's position in this list, so the order must match the numbered
     * branches in fromJson: 0 is type and 5 is to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from",
            "messageId", "to")

    /**
     * One String adapter serves type, from, messageId and to; the last argument only names the
     * field it was looked up for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val previewStormCallTextAdapter: JsonAdapter<PreviewStormCallText> =
            moshi.adapter(PreviewStormCallText::class.java, emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "tms")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PreviewStormCallMessage").append(')') }

    override fun fromJson(reader: JsonReader): PreviewStormCallMessage {
        var type: String? = null
        var text: PreviewStormCallText? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        var to: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once, and a key that appears twice keeps its
            // later value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> text = previewStormCallTextAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("text", "text", reader)
                2 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms",
                        reader)
                3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                        "from", reader)
                4 -> messageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageId", "messageId", reader)
                5 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its whole value; an extra key such as "seq": 7 is passed over.
                    reader.skipValue()
                }
            }
        }
        // Absent fields are checked in declaration order, so an object lacking both from and to
        // reports from.
        reader.endObject()
        return PreviewStormCallMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreviewStormCallMessage?) {
        // A null message is refused with an exception rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, and text is written as a nested object by its
        // own adapter.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        previewStormCallTextAdapter.toJson(writer, value.text)
        writer.name("tms")
        longAdapter.toJson(writer, value.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}

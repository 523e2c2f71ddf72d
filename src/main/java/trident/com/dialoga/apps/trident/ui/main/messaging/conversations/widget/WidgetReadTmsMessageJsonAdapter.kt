/*
 * Reads and writes the presence envelope field by field for Moshi. fromJson collects each known
 * key into a nullable local and skips unknown keys. It builds a WidgetReadTmsMessage only when all
 * five fields were seen. toJson writes the same five keys in a fixed order and hands the nested
 * text object to the adapter Moshi returns for WidgetReadTmsText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetReadTmsMessageJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetReadTmsMessage?>() {

    /**
     * selectName returns positions in this list, so the order must match the 0..4 branches in
     * fromJson. Reordering the names without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from", "messageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val textAdapter: JsonAdapter<WidgetReadTmsText> = moshi.adapter(WidgetReadTmsText::class.java, emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tms")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("WidgetReadTmsMessage")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value_: WidgetReadTmsMessage?) {
        // A null value throws instead of being written as JSON null; to write null, a caller must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("tms")
        longAdapter.toJson(writer, value_.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.endObject()
    }

    /**
     * A key that appears twice keeps its last value, because each branch simply overwrites its
     * local.
     */
    override fun fromJson(reader: JsonReader): WidgetReadTmsMessage {
        var type: String? = null
        var text: WidgetReadTmsText? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key and -1 for any other key. A JSON null
            // under a known key throws unexpectedNull rather than leaving the field unset.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                2 -> {
                    tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                }
                3 -> {
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                }
                4 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // extra fields in the payload do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example, an object with type,
        // text, tms and from but no messageId fails here, even though the handler never reads
        // messageId.
        return WidgetReadTmsMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }
}

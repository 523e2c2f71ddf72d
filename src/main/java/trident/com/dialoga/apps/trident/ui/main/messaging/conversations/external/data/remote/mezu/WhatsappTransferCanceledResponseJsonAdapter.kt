/*
 * Maps JSON objects to WhatsappTransferCanceledResponse and back through Moshi. While scanning,
 * fromJson records the type, text, tms, from and messageId keys in nullable locals and ignores any
 * other key. After endObject it requires all five, throwing a JsonDataException for the first that
 * is absent. The text value is delegated to the adapter Moshi provides for
 * WhatsappTransferCanceledText. toJson writes the same five keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferCanceledResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappTransferCanceledResponse>() {
    /**
     * Indices returned by selectName follow this list: type 0, text 1, tms 2, from 3, messageId 4.
     * Reordering it without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "text",
            "tms",
            "from",
            "messageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "type")

    private val textAdapter: JsonAdapter<WhatsappTransferCanceledText> =
            moshi.adapter<WhatsappTransferCanceledText>(WhatsappTransferCanceledText::class.java,
            emptySet(), "text")

    /**
     * tms is read as a JSON number into a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "tms")

    override fun fromJson(reader: JsonReader): WhatsappTransferCanceledResponse {
        reader.beginObject()
        var tms: Long? = null
        var type: String? = null
        var text: WhatsappTransferCanceledText? = null
        var from: String? = null
        var messageId: String? = null
        // Input order is free; a duplicated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                }
                2 -> {
                    tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                }
                3 -> {
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                            reader)
                }
                4 -> {
                    messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
                            "messageId", reader)
                }
                -1 -> {
                    // Unknown keys are skipped as a name followed by its complete value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are reported in declaration order, so an object lacking only from and
        // messageId fails on from.
        return WhatsappTransferCanceledResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhatsappTransferCanceledResponse?) {
        // Nullable values need the nullSafe() wrapper; a direct null throws.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
     * 54 is 21 prefix characters, plus 32 for the class name, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("WhatsappTransferCanceledResponse").append(')') }
}

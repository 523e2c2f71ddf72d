/*
 * Converts between JSON objects and WhatsappTransferRejectedByAllResponse values for Moshi.
 * fromJson reads each key once and passes its value to the String, nested text or Long adapter.
 * Results are kept in nullable locals until endObject, then the constructor checks that every one
 * was found. toJson emits the five keys in a fixed order, writing the nested object through its
 * own adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferRejectedByAllResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhatsappTransferRejectedByAllResponse>() {
    /**
     * selectName maps "type" to 0 through "messageId" to 4, and any other key to -1. The when
     * branches in fromJson rely on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "text",
        "tms",
        "from",
        "messageId")

    /**
     * The String properties type, from and messageId all share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val textAdapter: JsonAdapter<WhatsappTransferRejectedByAllText> =
        moshi.adapter(WhatsappTransferRejectedByAllText::class.java, emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "tms")

    /**
     * 59 is the exact result length: a 21-character prefix, a 37-character class name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("WhatsappTransferRejectedByAllResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): WhatsappTransferRejectedByAllResponse {
        var type: String? = null
        var text: WhatsappTransferRejectedByAllText? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A duplicated key is read again and its last value wins. An explicit null for a
                // known key throws unexpectedNull immediately rather than being treated as
                // missing.
                0 -> type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> text = this.textAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)

                2 -> tms = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tms", "tms", reader)

                3 -> from = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("from", "from", reader)

                4 -> messageId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageId", "messageId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested content included, puts the reader on the
                    // next key so hasNext and selectName keep working.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are checked in argument order, so an empty object reports "type" as
        // missing first.
        return WhatsappTransferRejectedByAllResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappTransferRejectedByAllResponse?) {
        // A null value throws here. Use nullSafe() on this adapter to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("text")
        this.textAdapter.toJson(writer, value.text)
        writer.name("tms")
        this.longAdapter.toJson(writer, value.tms)
        writer.name("from")
        this.stringAdapter.toJson(writer, value.from)
        writer.name("messageId")
        this.stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}

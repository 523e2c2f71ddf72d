/*
 * Converts between JSON objects and WhatsappTransferRejectedAckResponse values for Moshi. fromJson
 * reads the object's keys in a single pass and sends each value to the adapter for its type:
 * String, the nested text object, or Long for tms. Values are held in nullable locals, and the
 * constructor runs only after endObject. toJson writes the same five keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferRejectedAckResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhatsappTransferRejectedAckResponse>() {
    /**
     * selectName returns a key's position in this list, from 0 for "type" to 4 for "messageId", or
     * -1 for any other key. The when branches in fromJson depend on this order, so the list and
     * the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "text",
        "tms",
        "from",
        "messageId")

    /**
     * type, from and messageId all share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val textAdapter: JsonAdapter<WhatsappTransferRejectedAckText> =
        moshi.adapter(WhatsappTransferRejectedAckText::class.java, emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "tms")

    /**
     * The capacity of 57 is the exact length of the result: 21 characters of prefix, 35 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("WhatsappTransferRejectedAckResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): WhatsappTransferRejectedAckResponse {
        var type: String? = null
        var text: WhatsappTransferRejectedAckText? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read both times and the later value replaces the
            // earlier one. An explicit JSON null for any known key throws unexpectedNull at once.
            when (reader.selectName(this.options)) {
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
                    // Skipping the value, including any nested object or array, leaves the reader
                    // at the next key so the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked left to right, so an empty object {} fails first on "type"
        // with a missingProperty error.
        return WhatsappTransferRejectedAckResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappTransferRejectedAckResponse?) {
        // A null value is refused here. Callers that must write null need the nullSafe() wrapper
        // named in the message.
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

/*
 * Converts between JSON objects and WhatsappAlreadyAcceptedResponse; its text property is read and
 * written by the adapter Moshi supplies for WhatsappTransferRejectedAckText. fromJson routes each
 * known key to a String, text or Long adapter, skips unknown keys and holds the values in nullable
 * locals. After the closing brace it requires all five properties. toJson writes type, text, tms,
 * from and messageId in that order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappAlreadyAcceptedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappAlreadyAcceptedResponse>() {
    /**
     * The position of each name here is the index selectName returns, so 2 is tms and 4 is
     * messageId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "tms", "from", "messageId")

    /**
     * Shared by type, from and messageId; the "type" label only names the field in Moshi's lookup
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val textAdapter: JsonAdapter<WhatsappTransferRejectedAckText> = moshi.adapter(WhatsappTransferRejectedAckText::class.java, emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "tms")

    override fun fromJson(reader: JsonReader): WhatsappAlreadyAcceptedResponse {
        reader.beginObject()

        var type: String? = null
        var text: WhatsappTransferRejectedAckText? = null
        // tms is a nullable Long so that an absent key can be detected once the loop ends.
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // A malformed nested text object fails inside textAdapter, and a JSON null
                    // fails here.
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
            }
        }

        reader.endObject()

        // For {"type":"a","tms":1} the first error names text, since the checks follow argument
        // order.
        return WhatsappAlreadyAcceptedResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappAlreadyAcceptedResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("tms")
        longAdapter.toJson(writer, value.tms)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 53 is exactly the label's length.
        return buildString(53) { append("GeneratedJsonAdapter(WhatsappAlreadyAcceptedResponse)") }
    }
}

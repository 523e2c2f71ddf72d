/*
 * Converts between JSON objects and WhatsappTransferCanceledAckResponse using Moshi. fromJson
 * reads the object once and keeps each known key in a nullable local. It builds the response only
 * after the object is closed, so a missing or null field fails with a JsonDataException instead of
 * producing a partial value. The nested text object goes to whichever adapter the shared Moshi
 * returns for WhatsappTransferCanceledAckText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferCanceledAckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappTransferCanceledAckResponse>() {
    /**
     * selectName returns a name's position in this list, so 0 is type and 4 is messageId, and the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "text",
            "tms",
            "from",
            "messageId")

    /**
     * A single String adapter serves type, from and messageId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "type")

    private val textAdapter: JsonAdapter<WhatsappTransferCanceledAckText> =
            moshi.adapter<WhatsappTransferCanceledAckText>(WhatsappTransferCanceledAckText::class.java,
            emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "tms")

    override fun fromJson(reader: JsonReader): WhatsappTransferCanceledAckResponse {
        reader.beginObject()
        var tms: Long? = null
        var type: String? = null
        var text: WhatsappTransferCanceledAckText? = null
        var from: String? = null
        var messageId: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last one wins.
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
                    // On -1 selectName has not consumed the name, so the name is skipped first and
                    // then its value, which keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so if both type and tms are absent the error names type.
        return WhatsappTransferCanceledAckResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhatsappTransferCanceledAckResponse?) {
        // Null is rejected rather than written as JSON null; use nullSafe() for nullable values.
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
     * 57 is the exact label length: 21 prefix characters, 35 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("WhatsappTransferCanceledAckResponse").append(')') }
}

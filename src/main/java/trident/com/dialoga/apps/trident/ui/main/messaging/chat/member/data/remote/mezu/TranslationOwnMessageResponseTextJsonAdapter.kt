/*
 * Converts TranslationOwnMessageResponseText to and from JSON with Moshi. fromJson reads six named
 * fields in any order. It matches each key against the options table by index and hands each value
 * to one of two shared adapters, one for String and one for Long. The object is built only after
 * the closing brace, so every field must be present and non-null. toJson writes the same six
 * fields back with the same two adapters, in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnMessageResponseTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslationOwnMessageResponseText>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order; for example "to" maps to 4 and "originalMessageTms" maps to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "srvTms",
        "messageId",
        "originalText",
        "to",
        "originalMessageTms"
    )

    /**
     * A single String adapter is reused for all four text fields; the "text" argument is only a
     * label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Both timestamp fields, srvTms and originalMessageTms, share this adapter for the primitive
     * long type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "srvTms")

    override fun fromJson(reader: JsonReader): TranslationOwnMessageResponseText {
        reader.beginObject()

        // Each local starts as null, so after the loop a null means the key never appeared; if a
        // key appears twice, its last value wins.
        var text: String? = null
        var srvTms: Long? = null
        var messageId: String? = null
        var originalText: String? = null
        var to: String? = null
        var originalMessageTms: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws here, during the read, rather than
                // being reported later as a missing property.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                1 -> srvTms = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("srvTms", "srvTms", reader)

                2 -> messageId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)

                3 -> originalText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalText", "originalText", reader)

                4 -> to = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)

                5 -> originalMessageTms = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalMessageTms", "originalMessageTms", reader)

                -1 -> {
                    // Keys not in options come back as -1; consuming both the name and the value
                    // skips extra fields without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing fields are checked only after endObject, so the whole object is consumed before
        // a missing-property error is thrown.
        return TranslationOwnMessageResponseText(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            originalText = originalText ?: throw Util.missingProperty("originalText", "originalText", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            originalMessageTms = originalMessageTms ?: throw Util.missingProperty("originalMessageTms", "originalMessageTms", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslationOwnMessageResponseText?) {
        // A null value is rejected; callers that need to write null must wrap the adapter with
        // nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Fields are written in the same order as the options table, so output parsed by fromJson
        // round-trips unchanged.
        writer.beginObject()
        writer.name("text"); stringAdapter.toJson(writer, value.text)
        writer.name("srvTms"); longAdapter.toJson(writer, value.srvTms)
        writer.name("messageId"); stringAdapter.toJson(writer, value.messageId)
        writer.name("originalText"); stringAdapter.toJson(writer, value.originalText)
        writer.name("to"); stringAdapter.toJson(writer, value.to)
        writer.name("originalMessageTms"); longAdapter.toJson(writer, value.originalMessageTms)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies the adapter in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TranslationOwnMessageResponseText)"
}

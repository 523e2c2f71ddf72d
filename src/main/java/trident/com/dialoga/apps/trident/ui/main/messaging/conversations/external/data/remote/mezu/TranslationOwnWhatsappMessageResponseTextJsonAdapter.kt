/*
 * Converts between JSON objects and TranslationOwnWhatsappMessageResponseText using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table and passes the
 * value to a String, Long or nested message adapter. It keeps the results in nullable locals until
 * the object closes, and only then checks that all seven properties arrived. toJson writes the
 * same seven keys back in a fixed order. The three adapters are built once from the given Moshi
 * and reused on every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnWhatsappMessageResponseTextJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationOwnWhatsappMessageResponseText>() {
    /**
     * selectName returns the index of the matching entry, so 0 is subtype and 6 is message, and
     * the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel", "convId", "timestamp", "responseType", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtype")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val messageAdapter: JsonAdapter<TranslationOwnWhatsappMessageResponseTextMessage> =
        moshi.adapter(TranslationOwnWhatsappMessageResponseTextMessage::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): TranslationOwnWhatsappMessageResponseText {
        reader.beginObject()

        // Each local stays null until its key is read, which is how absent keys are found after
        // the loop; a repeated key overwrites the earlier value.
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        var timestamp: Long? = null
        var responseType: String? = null
        var message: TranslationOwnWhatsappMessageResponseTextMessage? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both skips are needed to
                    // reach the next name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with a JsonDataException that carries
                    // the reader's path, instead of counting as a missing key.
                    subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype", "subtype", reader)
                }
                1 -> {
                    bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot", reader)
                }
                2 -> {
                    tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
                }
                3 -> {
                    convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId", "convId", reader)
                }
                4 -> {
                    // Read through nextLong, so 42 gives 42L while a fractional value such as 4.5
                    // fails.
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                5 -> {
                    responseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType", "responseType", reader)
                }
                6 -> {
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                else -> {
                }
            }
        }

        reader.endObject()

        // Checks run in argument order, so for {"bot":"x"} the error names subtype, the first of
        // six absent properties.
        return TranslationOwnWhatsappMessageResponseText(
            subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
            bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            convId = convId ?: throw Util.missingProperty("convId", "convId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            responseType = responseType ?: throw Util.missingProperty("responseType", "responseType", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationOwnWhatsappMessageResponseText?) {
        if (value == null) {
            // To write a null, wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subtype")
        stringAdapter.toJson(writer, value.subtype)
        writer.name("bot")
        stringAdapter.toJson(writer, value.bot)
        writer.name("tel")
        stringAdapter.toJson(writer, value.tel)
        writer.name("convId")
        stringAdapter.toJson(writer, value.convId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("responseType")
        stringAdapter.toJson(writer, value.responseType)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 63 is exactly the length of the returned label.
        return buildString(63) { append("GeneratedJsonAdapter(TranslationOwnWhatsappMessageResponseText)") }
    }
}

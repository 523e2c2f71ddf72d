/*
 * Converts between JSON objects and TranslationOwnWhatsappMessageResponseTextMessage, whose three
 * properties are all Strings read and written through one shared adapter. fromJson collects type,
 * body and originalBody into nullable locals and skips unknown keys. It builds the object only
 * after the closing brace, and only when every property is present. toJson writes the three keys
 * in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnWhatsappMessageResponseTextMessageJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationOwnWhatsappMessageResponseTextMessage>() {
    /**
     * Index 0 is type, 1 is body and 2 is originalBody, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "body", "originalBody")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): TranslationOwnWhatsappMessageResponseTextMessage {
        reader.beginObject()

        // A null local after the loop means the key never appeared; a repeated key keeps its last
        // value.
        var type: String? = null
        var body: String? = null
        var originalBody: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException here rather than being treated as
                    // absent.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                }
                2 -> {
                    originalBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalBody", "originalBody", reader)
                }
            }
        }

        reader.endObject()

        // An object with only type set fails on body, the first absent property in argument order.
        return TranslationOwnWhatsappMessageResponseTextMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            originalBody = originalBody ?: throw Util.missingProperty("originalBody", "originalBody", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationOwnWhatsappMessageResponseTextMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("originalBody")
        stringAdapter.toJson(writer, value.originalBody)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 70 equals the length of the appended label.
        return buildString(70) { append("GeneratedJsonAdapter(TranslationOwnWhatsappMessageResponseTextMessage)") }
    }
}

/*
 * Converts between JSON objects and TranslationOwnWidgetMessageResponseText, using five keys:
 * text, originalText and chatId as strings, and srvTms and originalMessageTms as longs. fromJson
 * scans the object and stores each key in a nullable local. It builds the value only after
 * endObject, and fails if any key never appeared. toJson writes all five keys in a fixed order.
 * Both delegate adapters are fetched once from Moshi at construction and shared by every read and
 * write.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnWidgetMessageResponseTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslationOwnWidgetMessageResponseText>() {
    /**
     * The key order here fixes the index that selectName returns: "srvTms" gives 2, "chatId" gives
     * 4, and any other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "originalText", "srvTms", "originalMessageTms", "chatId")

    /**
     * This one string adapter serves text, originalText and chatId; the name argument only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "srvTms")

    /**
     * A repeated key overwrites the earlier value. A key that is present but null fails at once
     * through unexpectedNull instead of being treated as absent.
     */
    override fun fromJson(reader: JsonReader): TranslationOwnWidgetMessageResponseText {
        var text: String? = null
        var originalText: String? = null
        var srvTms: Long? = null
        var originalMessageTms: Long? = null
        var chatId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    originalText = stringAdapter.fromJson(reader)
                    if (originalText == null) {
                        throw Util.unexpectedNull("originalText", "originalText", reader)
                    }
                }
                2 -> {
                    srvTms = longAdapter.fromJson(reader)
                    if (srvTms == null) {
                        throw Util.unexpectedNull("srvTms", "srvTms", reader)
                    }
                }
                3 -> {
                    originalMessageTms = longAdapter.fromJson(reader)
                    if (originalMessageTms == null) {
                        throw Util.unexpectedNull("originalMessageTms", "originalMessageTms",
                            reader)
                    }
                }
                4 -> {
                    chatId = stringAdapter.fromJson(reader)
                    if (chatId == null) {
                        throw Util.unexpectedNull("chatId", "chatId", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, nested parts included, so {"extra":{"a":1}} is passed over.
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only after the whole object is consumed. For example,
        // {"text":"a","srvTms":1} fails on originalText, the first absent key in constructor
        // order.
        reader.endObject()
        return TranslationOwnWidgetMessageResponseText(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            originalText = originalText ?: throw Util.missingProperty("originalText",
                "originalText", reader),
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader),
            originalMessageTms = originalMessageTms ?:
                throw Util.missingProperty("originalMessageTms", "originalMessageTms", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationOwnWidgetMessageResponseText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order no matter what order they were read in.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("originalText")
        stringAdapter.toJson(writer, value.originalText)
        writer.name("srvTms")
        longAdapter.toJson(writer, value.srvTms)
        writer.name("originalMessageTms")
        longAdapter.toJson(writer, value.originalMessageTms)
        writer.name("chatId")
        stringAdapter.toJson(writer, value.chatId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslationOwnWidgetMessageResponseText)"
}

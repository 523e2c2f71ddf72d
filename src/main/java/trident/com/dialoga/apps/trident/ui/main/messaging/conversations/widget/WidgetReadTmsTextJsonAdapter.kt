/*
 * Converts the nested text object for Moshi in the same way as the envelope adapter. fromJson
 * gathers readTms, srvTms and chatId, skips unknown keys, and fails if any of the three is null or
 * absent. toJson writes the three keys in that order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetReadTmsTextJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetReadTmsText?>() {

    /**
     * This order fixes the indices 0, 1 and 2 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("readTms", "srvTms", "chatId")

    /**
     * One primitive-long adapter serves both readTms and srvTms.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "readTms")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chatId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("WidgetReadTmsText")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value_: WidgetReadTmsText?) {
        // Throws for null, as the envelope adapter does, instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("readTms")
        longAdapter.toJson(writer, value_.readTms)
        writer.name("srvTms")
        longAdapter.toJson(writer, value_.srvTms)
        writer.name("chatId")
        stringAdapter.toJson(writer, value_.chatId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WidgetReadTmsText {
        var readTms: Long? = null
        var srvTms: Long? = null
        var chatId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites its local, so a duplicated key keeps its last value, and
                // a JSON null throws unexpectedNull.
                0 -> readTms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readTms", "readTms", reader)
                1 -> srvTms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srvTms", "srvTms", reader)
                2 -> chatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required. An object with only readTms and chatId throws
        // missingProperty for srvTms, and that exception passes up through the envelope adapter to
        // the handler's catch.
        return WidgetReadTmsText(
            readTms = readTms ?: throw Util.missingProperty("readTms", "readTms", reader),
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader),
            chatId = chatId ?: throw Util.missingProperty("chatId", "chatId", reader)
        )
    }
}

/*
 * Converts MezuWidgetThotAssistChatMessage to and from JSON with Moshi. fromJson reads the three
 * known keys, skips all others and requires tms. toJson writes text, tms and widgetKey in that
 * order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuWidgetThotAssistChatMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuWidgetThotAssistChatMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "tms", "widgetKey")
    /**
     * Shared by text and widgetKey; a JSON null gives a null property rather than an error.
     */
    private val textAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Primitive long adapter for the required tms value.
     */
    private val tmsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tms")

    override fun fromJson(reader: JsonReader): MezuWidgetThotAssistChatMessage {
        reader.beginObject()
        var text: String? = null
        var tms: Long? = null
        var widgetKey: String? = null
        // Example: {"tms":5,"text":null} yields text null, tms 5 and widgetKey null. Without tms,
        // missingProperty is thrown after endObject.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = textAdapter.fromJson(reader)
                1 -> tms = tmsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                2 -> widgetKey = textAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MezuWidgetThotAssistChatMessage(
            text = text,
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            widgetKey = widgetKey
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuWidgetThotAssistChatMessage)"

    override fun toJson(writer: JsonWriter, value_: MezuWidgetThotAssistChatMessage?) {
        // Throws on a null value; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("tms")
        tmsAdapter.toJson(writer, value_.tms)
        writer.name("widgetKey")
        textAdapter.toJson(writer, value_.widgetKey)
        writer.endObject()
    }
}

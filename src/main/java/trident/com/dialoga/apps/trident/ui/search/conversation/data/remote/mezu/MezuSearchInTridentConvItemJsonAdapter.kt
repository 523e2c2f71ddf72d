/*
 * Converts one search hit between JSON and MezuSearchInTridentConvItem. fromJson matches each
 * property name against a fixed option table and reads its value with a shared Long or String
 * adapter into a nullable local. It builds the item only once the object is closed. toJson writes
 * the six fields in table order.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuSearchInTridentConvItemJsonAdapter(moshi: Moshi) : JsonAdapter<MezuSearchInTridentConvItem>() {
    /**
     * selectName returns a name's position in this list, so this order fixes the numbers the when
     * branches match. For example, "text" gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tms", "srvTms", "text", "from", "to", "messageId")
    /**
     * One Long adapter serves both timestamps and one String adapter serves all four text fields.
     * The last argument only names the field in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tms")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): MezuSearchInTridentConvItem {
        reader.beginObject()
        var tms: Long? = null
        var srvTms: Long? = null
        var text: String? = null
        var from: String? = null
        var to: String? = null
        var messageId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names yield -1. Skipping both the name and its value moves the
                    // reader to the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while an absent field is caught after
                // the loop. A repeated name just overwrites the earlier value.
                0 -> tms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tms", "tms", reader)
                1 -> srvTms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srvTms", "srvTms", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                4 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                5 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
            }
        }
        reader.endObject()
        // Any local still null here was never present, so the item fails with a missing-property
        // error instead of being built partially.
        return MezuSearchInTridentConvItem(
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSearchInTridentConvItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tms"); longAdapter.toJson(writer, value.tms)
        writer.name("srvTms"); longAdapter.toJson(writer, value.srvTms)
        writer.name("text"); stringAdapter.toJson(writer, value.text)
        writer.name("from"); stringAdapter.toJson(writer, value.from)
        writer.name("to"); stringAdapter.toJson(writer, value.to)
        writer.name("messageId"); stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuSearchInTridentConvItem)"
}

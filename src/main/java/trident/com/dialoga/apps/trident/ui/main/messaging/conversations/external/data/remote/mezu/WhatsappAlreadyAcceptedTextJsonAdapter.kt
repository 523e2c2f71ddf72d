/*
 * Converts between JSON objects and WhatsappAlreadyAcceptedText with Moshi, reading and writing
 * the four string keys subtype, bot, tel and convId. fromJson walks the object and stores each
 * known key in its own nullable local. It builds the value only after the object is closed. toJson
 * writes the same four keys back in a fixed order. One string adapter serves all four fields, and
 * the name order in options must match the indices handled in fromJson.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [WhatsappAlreadyAcceptedText].
 */
@StabilityInferred(parameters = 0)
class WhatsappAlreadyAcceptedTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhatsappAlreadyAcceptedText>() {

    /**
     * selectName returns a name's position in this list, so 0 is subtype and 3 is convId;
     * reordering these names means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subtype", "bot", "tel", "convId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subtype")

    override fun fromJson(reader: JsonReader): WhatsappAlreadyAcceptedText {
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key fails at once with unexpectedNull. An absent key fails
            // only after the whole object is read, with missingProperty. A repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype", "subtype", reader)
                1 -> bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot", reader)
                2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
                3 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId", "convId", reader)
                -1 -> { // unknown name — skip
                    // Names outside options give -1; both the name and its value are consumed so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WhatsappAlreadyAcceptedText(
            subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
            bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            convId = convId ?: throw Util.missingProperty("convId", "convId", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WhatsappAlreadyAcceptedText?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtype")
        stringAdapter.toJson(writer, value.subtype)
        writer.name("bot")
        stringAdapter.toJson(writer, value.bot)
        writer.name("tel")
        stringAdapter.toJson(writer, value.tel)
        writer.name("convId")
        stringAdapter.toJson(writer, value.convId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WhatsappAlreadyAcceptedText)"
}

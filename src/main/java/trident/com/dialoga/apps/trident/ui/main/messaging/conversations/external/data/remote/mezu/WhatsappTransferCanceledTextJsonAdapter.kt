/*
 * Serializes WhatsappTransferCanceledText to and from a JSON object with the string keys subtype,
 * bot, tel and convId. The response adapter uses it for the text field. fromJson accepts the keys
 * in any order, skips unrelated ones and checks after the object ends that all four were set.
 * toJson writes them back in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferCanceledTextJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappTransferCanceledText>() {
    /**
     * selectName yields 0 for subtype through 3 for convId, and the when branches rely on this
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtype",
            "bot",
            "tel",
            "convId")

    /**
     * This single String adapter reads and writes all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "subtype")

    override fun fromJson(reader: JsonReader): WhatsappTransferCanceledText {
        reader.beginObject()
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        // A key that appears twice leaves its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
                            "subtype", reader)
                }
                1 -> {
                    bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot",
                            reader)
                }
                2 -> {
                    tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel",
                            reader)
                }
                3 -> {
                    convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId",
                            "convId", reader)
                }
                -1 -> {
                    // Any other name is consumed together with its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field, checked from subtype to convId, is reported in a
        // JsonDataException.
        return WhatsappTransferCanceledText(
                subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
                bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
                tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
                convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhatsappTransferCanceledText?) {
        // A null argument throws NullPointerException instead of writing JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtype")
        stringAdapter.toJson(writer, value_.subtype)
        writer.name("bot")
        stringAdapter.toJson(writer, value_.bot)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.name("convId")
        stringAdapter.toJson(writer, value_.convId)
        writer.endObject()
    }

    /**
     * 50 is 21 prefix characters, plus 28 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WhatsappTransferCanceledText").append(')') }
}

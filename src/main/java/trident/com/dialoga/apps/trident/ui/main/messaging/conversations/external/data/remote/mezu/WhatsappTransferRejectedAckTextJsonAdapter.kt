/*
 * Converts between JSON objects and WhatsappTransferRejectedAckText values for Moshi. fromJson
 * matches each key against options, reads known values with the single String adapter and skips
 * everything else. It builds the object only once all four values are present. toJson writes the
 * four keys back in the same order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferRejectedAckTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhatsappTransferRejectedAckText>() {
    /**
     * The indexes 0 to 3 returned by selectName follow this order (subtype, bot, tel, convId), and
     * -1 means the key is not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel",
        "convId")

    /**
     * subtype, bot, tel and convId all share this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subtype")

    /**
     * 53 equals 21 prefix characters, plus 31 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("WhatsappTransferRejectedAckText").append(')')
        }

    override fun fromJson(reader: JsonReader): WhatsappTransferRejectedAckText {
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value. A JSON null for a known key throws
                // unexpectedNull instead of being kept.
                0 -> subtype = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtype", "subtype", reader)

                1 -> bot = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bot", "bot", reader)

                2 -> tel = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tel", "tel", reader)

                3 -> convId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("convId", "convId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the next selectName would
                    // read a value in place of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent property in argument order is reported. For example, {"subtype":"x"}
        // fails on "bot".
        return WhatsappTransferRejectedAckText(
            subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
            bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappTransferRejectedAckText?) {
        // A null value cannot be written without the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subtype")
        this.stringAdapter.toJson(writer, value.subtype)
        writer.name("bot")
        this.stringAdapter.toJson(writer, value.bot)
        writer.name("tel")
        this.stringAdapter.toJson(writer, value.tel)
        writer.name("convId")
        this.stringAdapter.toJson(writer, value.convId)
        writer.endObject()
    }
}

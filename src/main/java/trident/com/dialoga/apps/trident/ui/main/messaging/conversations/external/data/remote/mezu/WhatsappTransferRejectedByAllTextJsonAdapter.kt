/*
 * Converts between JSON objects and WhatsappTransferRejectedByAllText values for Moshi. fromJson
 * uses options to match each key, reads known values through the single String adapter and
 * discards unknown ones. It constructs the object only after every field has been seen. toJson
 * writes the four keys in the order they are listed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferRejectedByAllTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhatsappTransferRejectedByAllText>() {
    /**
     * The position in this list is the index selectName returns (0 = subtype through 3 = convId),
     * and unmatched keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel",
        "convId")

    /**
     * All four properties share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "subtype")

    /**
     * 55 = 21 prefix characters + 33 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("WhatsappTransferRejectedByAllText").append(')')
        }

    override fun fromJson(reader: JsonReader): WhatsappTransferRejectedByAllText {
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A later occurrence of a key replaces the earlier one. A JSON null for any of the
                // four keys throws unexpectedNull.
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
                    // Without consuming the value here, the reader would sit on a value when the
                    // loop next expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order. For example, an object holding only subtype
        // and bot fails on "tel".
        return WhatsappTransferRejectedByAllText(
            subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
            bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WhatsappTransferRejectedByAllText?) {
        // Writing null requires wrapping this adapter with nullSafe(). Otherwise it throws here.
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

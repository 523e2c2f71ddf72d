/*
 * Reads and writes WhatsappTransferCanceledAckText as a JSON object with the string keys subtype,
 * bot, tel and convId. WhatsappTransferCanceledAckResponseJsonAdapter reaches it for the text
 * field through the Moshi lookup. fromJson gathers values into nullable locals while it scans the
 * object and validates them only at the end, so field order in the input does not matter. toJson
 * emits the four keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferCanceledAckTextJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappTransferCanceledAckText>() {
    /**
     * The list positions 0 to 3 are the values matched by the when branches below, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subtype",
            "bot",
            "tel",
            "convId")

    /**
     * Every field is a String, so this one adapter handles all four.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "subtype")

    override fun fromJson(reader: JsonReader): WhatsappTransferCanceledAckText {
        reader.beginObject()
        var subtype: String? = null
        var bot: String? = null
        var tel: String? = null
        var convId: String? = null
        // If the input repeats a key, the later value replaces the earlier one.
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
                    // Names outside the list are dropped along with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws a JsonDataException naming the first missing field, checked from
        // subtype to convId.
        return WhatsappTransferCanceledAckText(
                subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
                bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
                tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
                convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhatsappTransferCanceledAckText?) {
        // Passing null throws NullPointerException here, not a JSON null.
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
     * The capacity of 53 is 21 prefix characters, plus 31 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WhatsappTransferCanceledAckText").append(')') }
}

/*
 * Reads and writes WhatsappTransferAcceptedByRemoteText as a flat JSON object of four strings, all
 * through one shared string delegate. fromJson records matched names into nullable locals and
 * skips unknown keys together with their values. Only after endObject does it check that all four
 * were seen. toJson emits subtype, bot, tel and convId in that order and rejects a null value
 * instead of writing JSON null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferAcceptedByRemoteTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsappTransferAcceptedByRemoteText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel",
      "convId")

  /**
   * Although this delegate is requested under the subtype name, it also serves bot, tel and
   * convId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtype")

  public override
      fun toString(): String = "GeneratedJsonAdapter(WhatsappTransferAcceptedByRemoteText)"

  public override fun fromJson(reader: JsonReader): WhatsappTransferAcceptedByRemoteText {
    var subtype: String? = null
    var bot: String? = null
    var tel: String? = null
    var convId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"bot":"b","subtype":"s","x":[1],"tel":"t","convId":"c"}, branch 1 takes bot
        // first and branch 0 then takes subtype. The array under x is skipped whole, and all four
        // locals end up non-null.
        0 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
            "subtype", reader)
        1 -> bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot", reader)
        2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
        3 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId",
            "convId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhatsappTransferAcceptedByRemoteText(
        subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
        bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: WhatsappTransferAcceptedByRemoteText?): Unit {
    // Callers with nullable values must wrap the adapter with nullSafe, which handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}

/*
 * Converts between JSON objects and WhatsappTransferAcceptedAckText using four string properties:
 * subtype, bot, tel and convId. fromJson stores each matched property in a nullable local, using
 * the shared options table to find it. It builds the object only after the whole JSON object has
 * been consumed. toJson writes the same four names in that fixed order, and one string delegate
 * from the Moshi instance serves all four.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferAcceptedAckTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsappTransferAcceptedAckText>() {
  /**
   * The order of these names sets the indices that the when branches test, so reordering them
   * without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel",
      "convId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtype")

  public override fun toString(): String = "GeneratedJsonAdapter(WhatsappTransferAcceptedAckText)"

  public override fun fromJson(reader: JsonReader): WhatsappTransferAcceptedAckText {
    var subtype: String? = null
    var bot: String? = null
    var tel: String? = null
    var convId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON null
      // for a known key throws instead of being stored.
      when (reader.selectName(options)) {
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
    // If any of the four names was absent from the input, construction throws with an error naming
    // the missing property.
    return WhatsappTransferAcceptedAckText(
        subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
        bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatsappTransferAcceptedAckText?): Unit {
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

package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsappTransferRejectedByAllTextJsonAdapter(moshi: Moshi) :
    JsonAdapter<WhatsappTransferRejectedByAllText>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 3 must follow this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel",
      "convId")

  /**
   * One adapter reads all four fields; any null it returns is rejected by the read that uses it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "subtype")

  /**
   * Capacity 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the
   * bracket.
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
      when (reader.selectName(options)) {
        // A JSON null fails at once, and a repeated key keeps the later value.
        0 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
            "subtype", reader)
        1 -> bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot",
            reader)
        2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel",
            reader)
        3 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId", "convId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after the whole object has been read.
    reader.endObject()
    return WhatsappTransferRejectedByAllText(
        subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
        bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        convId = convId ?: throw Util.missingProperty("convId", "convId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WhatsappTransferRejectedByAllText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}

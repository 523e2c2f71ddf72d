/*
 * Converts WhatsappTransferText to and from JSON with Moshi. fromJson reads keys in any order and
 * decodes each through the String, list or Boolean adapter fetched once in the constructor. It
 * skips unknown keys and builds the object only when all seven keys were present and non-null.
 * toJson writes the seven keys in the order of options.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WhatsappTransferTextJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsappTransferText>() {
  /**
   * selectName returns positions in this list, so index 6 in fromJson must stay translation; a new
   * key needs both an entry here and a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtype", "bot", "tel", "convId",
      "labels", "groupId", "translation")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "subtype")

  /**
   * The list type is built at run time because List<String> cannot be named as a plain Class.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet<Annotation>(), "labels")

  /**
   * This adapter is requested for primitive boolean but typed Boolean?, so the null check in
   * fromJson still applies.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet<Annotation>(), "translation")

  /**
   * 42 is the initial buffer size, equal to the length of the built text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WhatsappTransferText").append(')')
  }

  /**
   * Each local stays null until its key is read, which is how the checks after the loop tell
   * absent keys from read ones.
   */
  override fun fromJson(reader: JsonReader): WhatsappTransferText {
    var subtype: String? = null
    var bot: String? = null
    var tel: String? = null
    var convId: String? = null
    var labels: List<String>? = null
    var groupId: String? = null
    var translation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtype",
            "subtype", reader)
        1 -> bot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot",
            reader)
        2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel",
            reader)
        3 -> convId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("convId", "convId",
            reader)
        4 -> labels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
            "labels", reader)
        5 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        // false is kept as an ordinary value; only a null value or an absent key fails.
        6 -> translation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation",
            "translation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object lacking both tel and labels
    // reports tel.
    return WhatsappTransferText(
        subtype = subtype ?: throw Util.missingProperty("subtype", "subtype", reader),
        bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        convId = convId ?: throw Util.missingProperty("convId", "convId", reader),
        labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        translation = translation ?: throw Util.missingProperty("translation", "translation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WhatsappTransferText?) {
    // Null is refused rather than written as JSON null; nullSafe() allows it.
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
    writer.name("labels")
    listOfStringAdapter.toJson(writer, value.labels)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("translation")
    booleanAdapter.toJson(writer, value.translation)
    writer.endObject()
  }
}

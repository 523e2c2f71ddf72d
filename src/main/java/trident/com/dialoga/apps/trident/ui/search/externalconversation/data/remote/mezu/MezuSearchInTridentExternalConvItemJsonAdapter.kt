/*
 * Reads and writes a search hit as a JSON object, matching names through a prebuilt options table
 * and handing each value to a string, primitive long or message adapter. Reading collects the
 * fields in any order and builds the item only after the object has closed.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuSearchInTridentExternalConvItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MezuSearchInTridentExternalConvItem>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "bot", "tel", "timestamp", "message", "convId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::
      class.javaPrimitiveType, emptySet(), "timestamp")

  private val messageAdapter: JsonAdapter<MezuSearchInTridentExternalConvItemMessage> =
      moshi.adapter(
      MezuSearchInTridentExternalConvItemMessage::class.java, emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(MezuSearchInTridentExternalConvItem)"

  override fun fromJson(reader: JsonReader): MezuSearchInTridentExternalConvItem {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var type: String? = null
    var bot: String? = null
    var tel: String? = null
    var timestamp: Long? = null
    var message: MezuSearchInTridentExternalConvItemMessage? = null
    var convId: String? = null
    while (_reader.hasNext()) {
      // For example, in {"type":"text","extra":1,...} the name type gives 0 and its value is
      // stored, while extra gives -1 and is skipped along with its value.
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        // A field that is present with a JSON null value throws at once, before any later fields
        // are read.
        0 -> type = stringAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("type", "type", _reader)
        1 -> bot = stringAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("bot", "bot", _reader)
        2 -> tel = stringAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("tel", "tel", _reader)
        3 -> timestamp = longAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("timestamp", "timestamp", _reader)
        4 -> message = messageAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("message", "message", _reader)
        5 -> convId = stringAdapter.fromJson(_reader)
                ?: throw Util.unexpectedNull("convId", "convId", _reader)
      }
    }
    _reader.endObject()
    // A field missing from the object throws a missing-property error here, after endObject has
    // run.
    var result = MezuSearchInTridentExternalConvItem(
      type = type ?: throw Util.missingProperty("type", "type", _reader),
      bot = bot ?: throw Util.missingProperty("bot", "bot", _reader),
      tel = tel ?: throw Util.missingProperty("tel", "tel", _reader),
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", _reader),
      message = message ?: throw Util.missingProperty("message", "message", _reader),
      convId = convId ?: throw Util.missingProperty("convId", "convId", _reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MezuSearchInTridentExternalConvItem?) {
    // A null value is rejected here; an adapter wrapped with nullSafe writes null without calling
    // this method.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Fields are written in the same fixed order as the options table, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("bot")
    stringAdapter.toJson(writer, value_.bot)
    writer.name("tel")
    stringAdapter.toJson(writer, value_.tel)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("convId")
    stringAdapter.toJson(writer, value_.convId)
    writer.endObject()
  }
}

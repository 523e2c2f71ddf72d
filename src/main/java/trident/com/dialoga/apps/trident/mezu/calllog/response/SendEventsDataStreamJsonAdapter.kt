/*
 * Converts SendEventsDataStream to and from JSON: five required scalar fields plus a nested "data"
 * object, which is handed to the adapter for SendEventsDataStreamData. The reader gathers values
 * in any key order and builds the object after the closing brace. The writer emits the six keys in
 * a fixed order. The keys interimResults and phoneNumber are camelCase in the JSON itself, unlike
 * the snake_case keys of the nested data.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter for the SendEventsDataStream
 *
 * @param moshi Source of the adapters for the single fields
 */
public class SendEventsDataStreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendEventsDataStream>() {
  /**
   * The index order here must match the when branches in fromJson; "data" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "source", "language",
      "interimResults", "phoneNumber", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "interimResults")

  /**
   * Hands the whole nested object under "data" to the adapter that Moshi resolves for
   * SendEventsDataStreamData.
   */
  private val dataAdapter: JsonAdapter<SendEventsDataStreamData> = moshi.adapter(
      SendEventsDataStreamData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").
      append("SendEventsDataStream").append(')') }

  public override fun fromJson(reader: JsonReader): SendEventsDataStream {
    var id: String? = null
    var source: String? = null
    var language: String? = null
    var interimResults: Boolean? = null
    var phoneNumber: String? = null
    var data: SendEventsDataStreamData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for id throws rather than being stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        2 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        3 -> {
          interimResults = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "interimResults", "interimResults", reader)
        }
        4 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
        }
        5 -> {
          // Unlike the other branches, this one has no unexpectedNull check, so data keeps
          // whatever the nested adapter returns.
          data = dataAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // data is the only property with no missingProperty check, so an absent "data" key gives a
    // stream with null data, while any other absent key throws.
    return SendEventsDataStream(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        interimResults = interimResults ?: throw Util.missingProperty("interimResults",
            "interimResults", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        data = data
    )
  }

  /**
   * Writes all six keys. The value of "data" is passed to the nested adapter even when it is null.
   */
  public override fun toJson(writer: JsonWriter, value_: SendEventsDataStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("interimResults")
    booleanAdapter.toJson(writer, value_.interimResults)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

}

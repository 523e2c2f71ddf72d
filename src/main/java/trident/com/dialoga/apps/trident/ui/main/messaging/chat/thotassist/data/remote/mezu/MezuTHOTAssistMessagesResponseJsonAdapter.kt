/*
 * Reads and writes the top-level reply object with the keys success, error and data, nesting the
 * messages wrapper adapter for data. success and data must be present and non-null, while error
 * may be absent or null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MezuTHOTAssistMessagesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuTHOTAssistMessagesResponse>() {
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MezuTHOTAssistMessagesResponse").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "error",
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * Also serves the nullable error field, and JSON null reads back through it as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val messagesAdapter: JsonAdapter<MezuTHOTAssistMessages> = moshi.adapter(MezuTHOTAssistMessages::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): MezuTHOTAssistMessagesResponse {
    reader.beginObject()
    var success: Boolean? = null
    var error: String? = null
    var data_: MezuTHOTAssistMessages? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
            reader)
        // There is no null check here, so a JSON null or an absent error leaves error null without
        // failing.
        1 -> error = stringAdapter.fromJson(reader)
        // JSON null for data fails here and is reported as property data_ with JSON name data.
        2 -> data_ = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // A reply such as {"success":true} fails with missingProperty for data, since only error may
    // be missing.
    return MezuTHOTAssistMessagesResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        error = error,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes success, error and data in that order through the same adapters used for reading; a
   * null reply is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: MezuTHOTAssistMessagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("data")
    messagesAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

/*
 * Converts the outermost response object, with the keys success and data, to and from JSON, and is
 * the entry point for the whole chain. Parsing goes from data to body to each parameter through
 * adapters fetched from the same Moshi instance. An error at any depth therefore surfaces from
 * this fromJson call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWhatsappTemplateParametersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWhatsappTemplateParametersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private
      val getWhatsappTemplateParametersResponseDataAdapter: JsonAdapter<GetWhatsappTemplateParametersResponseData> =
      moshi.adapter(GetWhatsappTemplateParametersResponseData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetWhatsappTemplateParametersResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): GetWhatsappTemplateParametersResponse {
    var success1: Boolean? = null
    var data1: GetWhatsappTemplateParametersResponseData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        // Error messages for this field name the property as data_ while the JSON key is data, so
        // both spellings appear in messages.
        1 -> data1 =
            getWhatsappTemplateParametersResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The outer and inner success flags are stored independently, and nothing here checks that
    // they agree.
    return GetWhatsappTemplateParametersResponse(
        success = success1 ?: throw Util.missingProperty("success", "success", reader),
        data = data1 ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GetWhatsappTemplateParametersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed, success then data, whatever order the keys were read in.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("data")
    getWhatsappTemplateParametersResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

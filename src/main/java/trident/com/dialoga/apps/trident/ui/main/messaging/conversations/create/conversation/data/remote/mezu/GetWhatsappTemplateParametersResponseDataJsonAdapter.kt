/*
 * Converts the middle data object, with the keys success and body, to and from JSON. The body key
 * is handed to the body adapter obtained from Moshi, so parsing recurses into the template text
 * and parameters. Any failure at that depth aborts this object too.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWhatsappTemplateParametersResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWhatsappTemplateParametersResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "body")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val bodyAdapter: JsonAdapter<GetWhatsappTemplateParametersResponseDataBody> =
      moshi.adapter(GetWhatsappTemplateParametersResponseDataBody::class.java, emptySet(), "body")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GetWhatsappTemplateParametersResponseData").append(')')
    }

  override fun fromJson(reader: JsonReader): GetWhatsappTemplateParametersResponseData {
    var success1: Boolean? = null
    var body1: GetWhatsappTemplateParametersResponseDataBody? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both keys are required: a null for either one throws here, and an absent key throws when
        // the object is built.
        0 -> success1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> body1 = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A false success value is kept as it is and does not excuse a missing body, which still
    // throws.
    return GetWhatsappTemplateParametersResponseData(
        success = success1 ?: throw Util.missingProperty("success", "success", reader),
        body = body1 ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GetWhatsappTemplateParametersResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("body")
    // bodyAdapter writes a nested object, so the output mirrors the input shape, with success
    // first and body second.
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}

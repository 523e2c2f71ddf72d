/*
 * Converts GetWhatsappTemplateParametersResponseDataBody to and from a JSON object with the keys
 * parameters and templateText. fromJson reads the keys in any order into nullable locals and
 * builds the object only after both have been seen. The list goes through a list adapter obtained
 * from Moshi, which reads each element with the parameter adapter. toJson writes both keys in a
 * fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWhatsappTemplateParametersResponseDataBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWhatsappTemplateParametersResponseDataBody>() {
  /**
   * The index order here fixes the when branches below: 0 is parameters and 1 is templateText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parameters", "templateText")

  private val listOfGetWhatsappTemplateParametersResponseDataBodyParameterAdapter:
      JsonAdapter<List<GetWhatsappTemplateParametersResponseDataBodyParameter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetWhatsappTemplateParametersResponseDataBodyParameter::class.java), emptySet(), "parameters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "templateText")

  /**
   * The capacity matches the text's exact length: 21 characters for GeneratedJsonAdapter(, plus 45
   * for the class name, plus 1 for the closing parenthesis, gives 67.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GetWhatsappTemplateParametersResponseDataBody").append(')')
    }

  override fun fromJson(reader: JsonReader): GetWhatsappTemplateParametersResponseDataBody {
    var parameters1: List<GetWhatsappTemplateParametersResponseDataBodyParameter>? = null
    var templateText1: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that is absent only fails after
        // the loop ends.
        0 -> parameters1 =
            listOfGetWhatsappTemplateParametersResponseDataBodyParameterAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("parameters", "parameters", reader)
        1 -> templateText1 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("templateText", "templateText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so extra fields sent by the server
          // are ignored whatever their shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch overwrites its local.
    return GetWhatsappTemplateParametersResponseDataBody(
        parameters = parameters1 ?: throw Util.missingProperty("parameters", "parameters", reader),
        templateText = templateText1 ?: throw Util.missingProperty("templateText", "templateText",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetWhatsappTemplateParametersResponseDataBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameters")
    listOfGetWhatsappTemplateParametersResponseDataBodyParameterAdapter.toJson(writer,
        value_.parameters)
    writer.name("templateText")
    stringAdapter.toJson(writer, value_.templateText)
    writer.endObject()
  }
}

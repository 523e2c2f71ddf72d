/*
 * Converts a single template parameter to and from a JSON object with the keys name and default.
 * fromJson collects values in any key order, skips unknown keys, and throws when either key is
 * null or missing. toJson always writes name first, then default.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWhatsappTemplateParametersResponseDataBodyParameterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetWhatsappTemplateParametersResponseDataBodyParameter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "default")

  /**
   * One String adapter serves both name and default, since both are plain non-null Strings with no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("GetWhatsappTemplateParametersResponseDataBodyParameter").append(')')
    }

  /**
   * Any exception thrown here reaches the list adapter, so one bad parameter makes the whole
   * parameters list, and every enclosing object, fail to parse.
   */
  override fun fromJson(reader: JsonReader): GetWhatsappTemplateParametersResponseDataBodyParameter {
    var name1: String? = null
    var defaultValue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> defaultValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
            "default", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so the reader stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A parameter whose default key is missing throws instead of falling back to an empty string.
    return GetWhatsappTemplateParametersResponseDataBodyParameter(
        name = name1 ?: throw Util.missingProperty("name", "name", reader),
        default = defaultValue ?: throw Util.missingProperty("default", "default", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: GetWhatsappTemplateParametersResponseDataBodyParameter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("default")
    stringAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}

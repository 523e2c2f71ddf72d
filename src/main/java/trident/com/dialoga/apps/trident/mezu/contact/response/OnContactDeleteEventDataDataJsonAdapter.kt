/*
 * Reads and writes OnContactDeleteEventDataData as a JSON object with the single key "contactId".
 * If the key is present, its value goes straight to the constructor. If it is missing, the
 * defaults constructor is used, so contactId takes its empty default. Any other keys are skipped.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactDeleteEventDataDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnContactDeleteEventDataData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contactId")

  private val contactIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactId")

  @Volatile
  private var cachedConstructor: Constructor<OnContactDeleteEventDataData>? = null

  override fun fromJson(reader: JsonReader): OnContactDeleteEventDataData {
    reader.beginObject()
    var contactId: String? = null
    // Bit 0 stays set until contactId is read, and a set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for contactId throws rather than using the default.
          contactId = contactIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId",
              "contactId", reader)
          // Plain assignment gives the same value as clearing bit 0 from -1, because contactId is
          // the only tracked parameter.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OnContactDeleteEventDataData(
          contactId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OnContactDeleteEventDataData> = this.cachedConstructor ?:
          OnContactDeleteEventDataData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached after the first object without contactId, so later calls
          // skip the reflective lookup.
          this.cachedConstructor = it }
      return localConstructor.newInstance(
          contactId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OnContactDeleteEventDataData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactId")
    contactIdAdapter.toJson(writer, value.contactId)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OnContactDeleteEventDataData").append(')') }
}

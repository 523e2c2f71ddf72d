/*
 * Maps a JSON object holding an id string to an OnContactDeleteBulkEventContact and back. A
 * bitmask shows whether id was present and decides whether the direct constructor or the
 * reflective default-parameter one builds the result. Keys other than id are skipped.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactDeleteBulkEventContactJsonAdapter(moshi: Moshi) : JsonAdapter<OnContactDeleteBulkEventContact>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contactId")

  @Volatile
  private var constructorRef: Constructor<OnContactDeleteBulkEventContact>? = null

  override fun fromJson(reader: JsonReader): OnContactDeleteBulkEventContact {
    var contactId: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for id throws; the error names both the property contactId and the
          // JSON key id.
          contactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId", "id", reader)
          mask = mask and 1.inv()
        }
      }
    }

    reader.endObject()
    // With id read, bit 0 is cleared and the mask equals 0xfffffffe. With id absent, the mask
    // stays -1, so the reflective constructor receives null with bit 0 set, and contactId takes
    // its declared default, the empty string.
    return if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OnContactDeleteBulkEventContact(contactId as String)
    } else {
      val localConstructor: Constructor<OnContactDeleteBulkEventContact> = constructorRef ?: OnContactDeleteBulkEventContact::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(contactId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnContactDeleteBulkEventContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.contactId)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(OnContactDeleteBulkEventContact)"
  }
}

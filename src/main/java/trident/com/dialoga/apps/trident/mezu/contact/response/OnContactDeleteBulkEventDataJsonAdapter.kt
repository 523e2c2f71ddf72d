/*
 * Maps the affected, failed and sequence keys to an OnContactDeleteBulkEventData and back. A
 * single list adapter, obtained from Moshi for List of OnContactDeleteBulkEventContact, parses
 * both arrays, and a primitive long adapter reads sequence. A bitmask of the keys read decides how
 * the result is built, so that missing keys fall back to the data class defaults.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnContactDeleteBulkEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnContactDeleteBulkEventData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("affected", "failed", "sequence")

  private val listAdapter: JsonAdapter<List<OnContactDeleteBulkEventContact>> = moshi.adapter(Types.newParameterizedType(List::class.java, OnContactDeleteBulkEventContact::class.java), emptySet(), "affected")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sequence")

  @Volatile
  private var constructorRef: Constructor<OnContactDeleteBulkEventData>? = null

  override fun fromJson(reader: JsonReader): OnContactDeleteBulkEventData {
    var affected: List<OnContactDeleteBulkEventContact>? = null
    var failed: List<OnContactDeleteBulkEventContact>? = null
    // Starts at 0L rather than null so that the reflective constructor, which takes a primitive
    // long, still gets a usable value when sequence is absent. The mask bit then makes the default
    // apply.
    var sequence: Long? = 0L
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          affected = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("affected", "affected", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          failed = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failed", "failed", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // A JSON null for sequence throws rather than becoming 0, because the primitive adapter
          // yields null only in that case.
          sequence = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
          mask = mask and 4.inv()
        }
      }
    }

    reader.endObject()
    // For example, {"affected":[...],"sequence":5} clears bits 0 and 2, giving 0xfffffffa rather
    // than 0xfffffff8. The reflective constructor is then called with failed null and bit 1 set,
    // so failed becomes an empty list.
    return if (mask == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OnContactDeleteBulkEventData(affected as List<OnContactDeleteBulkEventContact>, failed as List<OnContactDeleteBulkEventContact>, sequence as Long)
    } else {
      val localConstructor: Constructor<OnContactDeleteBulkEventData> = constructorRef ?: OnContactDeleteBulkEventData::class.java.getDeclaredConstructor(List::class.java, List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(affected, failed, sequence, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnContactDeleteBulkEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written even when a list is empty or sequence is 0, so read and write keep the
    // same three keys.
    writer.beginObject()
    writer.name("affected")
    listAdapter.toJson(writer, value_.affected)
    writer.name("failed")
    listAdapter.toJson(writer, value_.failed)
    writer.name("sequence")
    longAdapter.toJson(writer, value_.sequence)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(OnContactDeleteBulkEventData)"
  }
}

/*
 * Maps a JSON object with userId, action and data keys to an OnContactChangedResponse and back.
 * fromJson accepts keys in any order, records in a bitmask which ones arrived, and picks the plain
 * constructor when all three arrived or a reflective default-parameter constructor otherwise.
 * toJson always writes all three keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * {
 *
 *  "userId": "ba98abd6-22cd-4647-99a3-891ff7e60e55",
 *  "action": "onContactChanged",
 *  "data": { ... }
 *
 * }
 * ```
 * */

class OnContactChangedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OnContactChangedResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("userId", "action", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  private val eventDataAdapter: JsonAdapter<OnContactChangedEventData> = moshi.adapter(OnContactChangedEventData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<OnContactChangedResponse>? = null

  override fun fromJson(reader: JsonReader): OnContactChangedResponse {
    var userId: String? = null
    var action: String? = null
    var data: OnContactChangedEventData? = null
    // Starts with every bit set, and bits 0, 1 and 2 are cleared as userId, action and data are
    // read. With all three present the value is -1 minus its low three bits, 0xfffffff8.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws via Util.unexpectedNull; a repeated key overwrites the
          // earlier value.
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          data = eventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask = mask and 4.inv()
        }
      }
    }

    reader.endObject()
    return if (mask == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OnContactChangedResponse(userId as String, action as String, data as OnContactChangedEventData)
    } else {
      // Used when any key was missing: Kotlin's default-parameter constructor takes the values,
      // the mask (set bits mean use the default) and a marker. The lookup is cached in the
      // volatile field, and if two threads race, either stored constructor works.
      val localConstructor: Constructor<OnContactChangedResponse> = constructorRef ?: OnContactChangedResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, OnContactChangedEventData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(userId, action, data, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnContactChangedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("data")
    eventDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(OnContactChangedResponse)"
  }
}

/*
 * Reads and writes CallMediaDataEvents as a JSON object with the keys start, ring, accept and end,
 * using one shared Long adapter. fromJson records which keys it saw in a bit mask. When all four
 * appear it calls the plain constructor; otherwise it calls a default-argument constructor found
 * by reflection, which is cached so later reads skip the lookup. toJson always writes all four
 * keys.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallMediaDataEventsJsonAdapter(moshi: Moshi) : JsonAdapter<CallMediaDataEvents>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "ring", "accept", "end")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "start")

  /**
   * Constructor taking default-argument mask and marker, looked up on first use.
   */
  @Volatile
  private var cachedConstructor: Constructor<CallMediaDataEvents>? = null

  override fun fromJson(reader: JsonReader): CallMediaDataEvents? {
    var start: Long? = 0L
    var ring: Long? = 0L
    var accept: Long? = 0L
    var end: Long? = 0L
    // Starts with all bits set, and each key read clears its bit (start 1, ring 2, accept 4, end
    // 8); a bit still set tells the constructor to use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws rather than falling back to the default of 0.
          start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ring = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ring", "ring", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          accept = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accept", "accept", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          end = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present; with only start and end the mask is
    // 0xfffffff6, so ring and accept take their defaults in the else branch.
    if (mask0 == 0xfffffff0.toInt()) {
      return CallMediaDataEvents(
          start = start!!,
          ring = ring!!,
          accept = accept!!,
          end = end!!
      )
    } else {
      // Concurrent first calls may each do the lookup, and the one last stored in the volatile
      // field is what later calls reuse.
      val localConstructor = this.cachedConstructor ?: CallMediaDataEvents::class.java.getDeclaredConstructor(java.lang.Long::class.javaPrimitiveType, java.lang.Long::class.javaPrimitiveType, java.lang.Long::class.javaPrimitiveType, java.lang.Long::class.javaPrimitiveType, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      return localConstructor.newInstance(
          start,
          ring,
          accept,
          end,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CallMediaDataEvents?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    longAdapter.toJson(writer, value.start)
    writer.name("ring")
    longAdapter.toJson(writer, value.ring)
    writer.name("accept")
    longAdapter.toJson(writer, value.accept)
    writer.name("end")
    longAdapter.toJson(writer, value.end)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CallMediaDataEvents").append(')') }
}

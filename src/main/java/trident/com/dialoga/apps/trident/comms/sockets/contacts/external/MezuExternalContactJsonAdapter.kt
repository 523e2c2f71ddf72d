/*
 * Reads and writes MezuExternalContact as a JSON object with the keys name, userId,
 * isBidirectional, companyId and companyName. fromJson collects each known key into a nullable
 * local and skips unknown keys. It builds the object only after the closing brace, so key order
 * does not matter. name, userId, isBidirectional and companyId must be present and non-null, while
 * companyName may be missing or null. toJson writes the five keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MezuExternalContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuExternalContact>() {
  /**
   * Positions 0 to 4 here match the when branches in fromJson, so reordering these names changes
   * which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "userId", "isBidirectional",
      "companyId", "companyName")

  /**
   * One adapter is shared by the three required string fields name, userId and companyId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the primitive boolean type, so isBidirectional cannot be read as null without throwing
   * below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBidirectional")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * The capacity 41 is the exact length of "GeneratedJsonAdapter(MezuExternalContact)": 21
   * characters, plus 19, plus 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MezuExternalContact").append(')') }

  public override fun fromJson(reader: JsonReader): MezuExternalContact {
    var name: String? = null
    var userId: String? = null
    var isBidirectional: Boolean? = null
    var companyId: String? = null
    var companyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while a key that is absent is caught
        // later by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        2 -> isBidirectional = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isBidirectional", "isBidirectional", reader)
        3 -> companyId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("companyId", "companyId", reader)
        // companyName uses the nullable adapter, so a JSON null is stored as null instead of
        // throwing.
        4 -> companyName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A","userId":"u1","isBidirectional":true,"companyId":"c1"} yields
    // companyName null, but dropping companyId throws missingProperty.
    return MezuExternalContact(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        isBidirectional = isBidirectional ?: throw Util.missingProperty("isBidirectional",
            "isBidirectional", reader),
        companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        companyName = companyName
    )
  }

  public override fun toJson(writer: JsonWriter, value: MezuExternalContact?) {
    // A null value is rejected, so callers that need to write null must wrap the adapter with
    // nullSafe, as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("isBidirectional")
    booleanAdapter.toJson(writer, value.isBidirectional)
    writer.name("companyId")
    stringAdapter.toJson(writer, value.companyId)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.endObject()
  }
}

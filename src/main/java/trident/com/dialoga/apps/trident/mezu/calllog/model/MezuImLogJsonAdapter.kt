/*
 * Converts MezuImLog objects to and from JSON with Moshi, reading the thirteen named fields into
 * local variables, checking the required ones and then building the object. Each field goes
 * through one of eight sub-adapters that the constructor builds once from the Moshi instance. The
 * String adapter for required values is shared by imUserId, id, bot, historyId and recordType, and
 * the nullable one by clientType and note. Reading uses the direct constructor when thotAssistChat
 * was present, and otherwise a reflective defaults constructor that is cached after its first
 * lookup. Writing emits every field in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
)
public class MezuImLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MezuImLog>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the
   * numbered branches in fromJson; any name not listed comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientTimestamps", "imUserId",
      "clientType", "attendedBy", "note", "id", "bot", "historyId", "recordType", "sortTimestamp",
      "abstractList", "hasThotAssistData", "thotAssistChat")

  private val clientTimestampsAdapter: JsonAdapter<MezuImClientTimestamps> =
      moshi.adapter(MezuImClientTimestamps::class.java, emptySet(), "clientTimestamps")

  /**
   * A JSON null read through this adapter yields null, which fromJson turns into an unexpectedNull
   * error for each of the five fields that use it.
   */
  private val imUserIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imUserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientType")

  private val attendedByAdapter: JsonAdapter<List<MezuImAttendedBy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MezuImAttendedBy::class.java),
      emptySet(), "attendedBy")

  private val sortTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "sortTimestamp")

  private val abstractListAdapter: JsonAdapter<List<MezuIMAbstract>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MezuIMAbstract::class.java),
      emptySet(), "abstractList")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean, so a JSON null is kept as null
   * instead of being rejected.
   */
  private val hasThotAssistDataAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasThotAssistData")

  private val thotAssistChatAdapter: JsonAdapter<List<MezuIMThotAssistChatMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MezuIMThotAssistChatMessage::class.java), emptySet(), "thotAssistChat")

  /**
   * Holds the synthetic defaults constructor once the reflective path has looked it up; volatile
   * so that other threads see the stored reference. Two first calls may each look it up, and the
   * later write replaces the earlier one.
   */
  @Volatile
  private var constructorCache: Constructor<MezuImLog>? = null

  public override fun fromJson(reader: JsonReader): MezuImLog {
    // Starts with all 32 bits set, and only reading thotAssistChat clears bit 12 (0x1000), leaving
    // 0xffffefff. A set bit tells the defaults constructor to use the declared default for that
    // parameter.
    var mask0 = -1
    var clientTimestamps: MezuImClientTimestamps? = null
    var imUserId: String? = null
    var clientType: String? = null
    var attendedBy: List<MezuImAttendedBy>? = null
    var note: String? = null
    var id: String? = null
    var bot: String? = null
    var historyId: String? = null
    var recordType: String? = null
    var sortTimestamp: Long? = null
    var abstractList: List<MezuIMAbstract>? = null
    var hasThotAssistData: Boolean? = null
    var thotAssistChat: List<MezuIMThotAssistChatMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped together with their values, so extra JSON fields never fail the
      // read; a repeated name overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here with unexpectedNull, while an
          // absent field is caught after the loop with missingProperty.
          clientTimestamps = clientTimestampsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clientTimestamps", "clientTimestamps", reader)
        }
        1 -> {
          imUserId = imUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId", "imUserId",
              reader)
        }
        // clientType and note accept null and have no mask bit, so they stay null when absent.
        2 -> clientType = nullableStringAdapter.fromJson(reader)
        3 -> {
          attendedBy = attendedByAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendedBy",
              "attendedBy", reader)
        }
        4 -> note = nullableStringAdapter.fromJson(reader)
        5 -> {
          id = imUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        6 -> {
          bot = imUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bot", "bot", reader)
        }
        7 -> {
          historyId = imUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyId", "historyId",
              reader)
        }
        8 -> {
          recordType = imUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordType", "recordType",
              reader)
        }
        9 -> {
          sortTimestamp = sortTimestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortTimestamp",
              "sortTimestamp", reader)
        }
        // abstractList and hasThotAssistData are also nullable and have no mask bit, so an absent
        // value reaches the constructor as null.
        10 -> abstractList = abstractListAdapter.fromJson(reader)
        11 -> hasThotAssistData = hasThotAssistDataAdapter.fromJson(reader)
        12 -> {
          // Even a JSON null here clears the mask bit, so an explicit null is passed through in
          // place of the default.
          thotAssistChat = thotAssistChatAdapter.fromJson(reader)
          // $mask is inverted.
          mask0 = mask0 and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with "thotAssistChat": [] gives mask0 == 0xffffefff and takes this direct
    // call. Without that key mask0 stays -1, and the reflective path below applies the default for
    // thotAssistChat.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MezuImLog(
          clientTimestamps = clientTimestamps ?: throw Util.missingProperty("clientTimestamps",
              "clientTimestamps", reader),
          imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader),
          clientType = clientType,
          attendedBy = attendedBy ?: throw Util.missingProperty("attendedBy", "attendedBy", reader),
          note = note,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          bot = bot ?: throw Util.missingProperty("bot", "bot", reader),
          historyId = historyId ?: throw Util.missingProperty("historyId", "historyId", reader),
          recordType = recordType ?: throw Util.missingProperty("recordType", "recordType", reader),
          sortTimestamp = sortTimestamp ?: throw Util.missingProperty("sortTimestamp", "sortTimestamp", reader),
          abstractList = abstractList,
          hasThotAssistData = hasThotAssistData,
          thotAssistChat = thotAssistChat
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MezuImLog> = this.constructorCache ?:
          MezuImLog::class.java.getDeclaredConstructor(MezuImClientTimestamps::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter types must match the defaults constructor exactly: the thirteen
              // properties, with sortTimestamp as a primitive long, then an int mask and the
              // marker type.
              this.constructorCache = it }
      // Required values are checked the same way as on the direct path; mask0 fills the int slot
      // and the trailing null fills the marker parameter.
      val `instance`: MezuImLog = localConstructor.newInstance(
          clientTimestamps ?: throw Util.missingProperty("clientTimestamps", "clientTimestamps", reader),
          imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader),
          clientType,
          attendedBy ?: throw Util.missingProperty("attendedBy", "attendedBy", reader),
          note,
          id ?: throw Util.missingProperty("id", "id", reader),
          bot ?: throw Util.missingProperty("bot", "bot", reader),
          historyId ?: throw Util.missingProperty("historyId", "historyId", reader),
          recordType ?: throw Util.missingProperty("recordType", "recordType", reader),
          sortTimestamp ?: throw Util.missingProperty("sortTimestamp", "sortTimestamp", reader),
          abstractList,
          hasThotAssistData,
          thotAssistChat,
          mask0,
          null
      )
      return `instance`
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MezuImLog?) {
    // A null object is rejected; callers that need null output must wrap the adapter with
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirteen names are written in the same order as options. Null values of the nullable
    // fields are passed to their adapters, and whether they appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("clientTimestamps")
    clientTimestampsAdapter.toJson(writer, value_.clientTimestamps)
    writer.name("imUserId")
    imUserIdAdapter.toJson(writer, value_.imUserId)
    writer.name("clientType")
    nullableStringAdapter.toJson(writer, value_.clientType)
    writer.name("attendedBy")
    attendedByAdapter.toJson(writer, value_.attendedBy)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("id")
    imUserIdAdapter.toJson(writer, value_.id)
    writer.name("bot")
    imUserIdAdapter.toJson(writer, value_.bot)
    writer.name("historyId")
    imUserIdAdapter.toJson(writer, value_.historyId)
    writer.name("recordType")
    imUserIdAdapter.toJson(writer, value_.recordType)
    writer.name("sortTimestamp")
    sortTimestampAdapter.toJson(writer, value_.sortTimestamp)
    writer.name("abstractList")
    abstractListAdapter.toJson(writer, value_.abstractList)
    writer.name("hasThotAssistData")
    hasThotAssistDataAdapter.toJson(writer, value_.hasThotAssistData)
    writer.name("thotAssistChat")
    thotAssistChatAdapter.toJson(writer, value_.thotAssistChat)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of the resulting text GeneratedJsonAdapter(MezuImLog).
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MezuImLog").append(')') }
}

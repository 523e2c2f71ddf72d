/*
 * Converts MezuWidgetLog to and from JSON with Moshi, using one delegate adapter per property
 * type, and several of these delegates serve more than one key. fromJson walks the object's keys
 * through the options table and keeps each value in a local variable. It also records in a bitmask
 * which of the keys agentWebPushCallback, webPushData and thotAssistChat were present. When all
 * three appeared it calls the constructor directly. Otherwise it looks up Kotlin's
 * default-arguments constructor once, caches it, and passes the mask along. toJson writes all
 * sixteen keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MezuWidgetLogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuWidgetLog>() {
    /**
     * The position of each name here is the index that selectName returns and the when branch in
     * fromJson that handles it. Indexes 12, 13 and 15 also fix mask bits 0x1000, 0x2000 and
     * 0x8000, so inserting or reordering names shifts the branches and these bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "note", "widgetUserId", "widgetType", "widgetTimestamps", "attendedBy",
        "widgetAbstractList", "emotionsResult", "emotions", "languages", "groupId", "transfers",
        "agentWebPushCallback", "webPushData", "hasThotAssistData", "thotAssistChat"
    )
    /**
     * Shared by id, widgetUserId and widgetType; fromJson still guards each result against null
     * and raises unexpectedNull when the JSON value is null.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Also reads and writes groupId; a JSON null yields a null property rather than an error.
     */
    private val noteAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "note")
    private val widgetTimestampsAdapter: JsonAdapter<MezuWidgetLogTimestamps> =
        moshi.adapter(
            MezuWidgetLogTimestamps::class.java,
            emptySet(),
            "widgetTimestamps"
        )
    /**
     * Named after the Kotlin property widgetAttendedBy while the JSON key is attendedBy; the error
     * calls below pass both names in that order.
     */
    private val attendedByAdapter: JsonAdapter<List<MezuWidgetAttendedBy>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetAttendedBy::class.java),
            emptySet(),
            "widgetAttendedBy"
        )
    private val widgetAbstractListAdapter: JsonAdapter<List<MezuWidgetAbstract>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetAbstract::class.java),
            emptySet(),
            "_abstract"
        )
    /**
     * Used for both emotionsResult and emotions, which share the MezuWidgetEmotions type.
     */
    private val emotionsResultAdapter: JsonAdapter<MezuWidgetEmotions?> =
        moshi.adapter(
            MezuWidgetEmotions::class.java,
            emptySet(),
            "_emotionsResult"
        )
    private val languagesAdapter: JsonAdapter<MezuWidgetLanguages?> =
        moshi.adapter(
            MezuWidgetLanguages::class.java,
            emptySet(),
            "languages"
        )
    private val transfersAdapter: JsonAdapter<List<MezuWidgetTransfer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetTransfer::class.java),
            emptySet(),
            "transfers"
        )
    /**
     * Boxed Boolean, so a JSON null maps to null; serves both agentWebPushCallback and
     * hasThotAssistData.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "agentWebPushCallback"
        )
    private val webPushDataAdapter: JsonAdapter<MezuWidgetWebPushData?> =
        moshi.adapter(
            MezuWidgetWebPushData::class.java,
            emptySet(),
            "webPushData"
        )
    private val thotAssistChatAdapter: JsonAdapter<List<MezuWidgetThotAssistChatMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetThotAssistChatMessage::class.java),
            emptySet(),
            "thotAssistChat"
        )
    /**
     * Holds the default-arguments constructor after its first reflective lookup, and Volatile
     * makes a stored value visible to other threads. If two threads race, each looks the
     * constructor up and stores an equivalent one.
     */
    @Volatile
    private var constructorCache: Constructor<MezuWidgetLog>? = null

    override fun fromJson(reader: JsonReader): MezuWidgetLog {
        reader.beginObject()
        // Starts with every bit set; bit i lines up with parameter i of the constructor, and only
        // branches 12, 13 and 15 clear their bit when their key is seen.
        var mask0 = -1
        var id: String? = null
        var note: String? = null
        var widgetUserId: String? = null
        var widgetType: String? = null
        var timestamps: MezuWidgetLogTimestamps? = null
        var attendedBy: List<MezuWidgetAttendedBy>? = null
        var abstractList: List<MezuWidgetAbstract>? = null
        var emotionsResult: MezuWidgetEmotions? = null
        var emotions: MezuWidgetEmotions? = null
        var languages: MezuWidgetLanguages? = null
        var groupId: String? = null
        var transfers: List<MezuWidgetTransfer>? = null
        var agentWebPushCallback: Boolean? = null
        var webPushData: MezuWidgetWebPushData? = null
        var hasThotAssistData: Boolean? = null
        var thotAssistChat: List<MezuWidgetThotAssistChatMessage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // A required key present with JSON null fails here with unexpectedNull, while a
                // key that never appears is caught later as missingProperty. A repeated key simply
                // overwrites the earlier value.
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> note = noteAdapter.fromJson(reader)
                2 -> widgetUserId = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetUserId", "widgetUserId", reader)

                3 -> widgetType = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetType", "widgetType", reader)

                4 -> timestamps =
                    widgetTimestampsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "widgetTimestamps", "widgetTimestamps",
                        reader
                    )

                5 -> attendedBy = attendedByAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "widgetAttendedBy",
                    "attendedBy", reader
                )

                6 -> abstractList = widgetAbstractListAdapter.fromJson(reader)
                7 -> emotionsResult = emotionsResultAdapter.fromJson(reader)
                8 -> emotions = emotionsResultAdapter.fromJson(reader)
                9 -> languages = languagesAdapter.fromJson(reader)
                10 -> groupId = noteAdapter.fromJson(reader)
                11 -> transfers = transfersAdapter.fromJson(reader)
                12 -> {
                    agentWebPushCallback = booleanAdapter.fromJson(reader)
                    // Clears bit 12 even when the value read is null, because the presence of the
                    // key, not its value, is what the mask records.
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    webPushData = webPushDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }


                14 -> hasThotAssistData = booleanAdapter.fromJson(reader)
                15 -> {
                    thotAssistChat = thotAssistChatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFF4FFF only when bits 0x1000, 0x2000 and 0x8000 were all cleared from -1.
        // Example: a body with agentWebPushCallback and webPushData but no thotAssistChat leaves
        // 0xFFFFCFFF, so the reflective path below runs.
        if (mask0 == 0xFFFF4FFF.toInt()) {
            return MezuWidgetLog(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                note = note,
                widgetUserId = widgetUserId ?: throw Util.missingProperty(
                    "widgetUserId",
                    "widgetUserId", reader
                ),
                widgetType = widgetType ?: throw Util.missingProperty(
                    "widgetType", "widgetType",
                    reader
                ),
                widgetTimestamps = timestamps ?: throw Util.missingProperty(
                    "widgetTimestamps", "widgetTimestamps", reader
                ),
                widgetAttendedBy = attendedBy ?: throw Util.missingProperty(
                    "widgetAttendedBy", "attendedBy", reader
                ),
                _abstract = abstractList,
                _emotionsResult = emotionsResult,
                _emotions = emotions,
                languages = languages,
                groupId = groupId,
                transfers = transfers,
                agentWebPushCallback = agentWebPushCallback,
                webPushData = webPushData,
                hasThotAssistData = hasThotAssistData,
                thotAssistChat = thotAssistChat
            )
        }
        // The parameter types must match MezuWidgetLog's constructor in order, followed by the Int
        // mask and the marker class that Kotlin appends to its default-arguments constructor. Any
        // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<MezuWidgetLog> = this.constructorCache ?:
                MezuWidgetLog::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, MezuWidgetLogTimestamps::class.java,
                    List::class.java, List::class.java, MezuWidgetEmotions::class.java, MezuWidgetEmotions::class.java, MezuWidgetLanguages::class.java,
                    String::class.java, List::class.java, java.lang.Boolean::class.java, MezuWidgetWebPushData::class.java, java.lang.Boolean::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
        // Required fields are checked again before the reflective call; mask0 fills the Int slot
        // and null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            note,
            widgetUserId ?: throw Util.missingProperty("widgetUserId", "widgetUserId", reader),
            widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            timestamps ?: throw Util.missingProperty("widgetTimestamps", "widgetTimestamps", reader),
            attendedBy ?: throw Util.missingProperty("widgetAttendedBy", "attendedBy", reader),
            abstractList,
            emotionsResult,
            emotions,
            languages,
            groupId,
            transfers,
            agentWebPushCallback,
            webPushData,
            hasThotAssistData,
            thotAssistChat, mask0, null
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuWidgetLog)"

    override fun toJson(writer: JsonWriter, value_: MezuWidgetLog?) {
        // Rejects a null value outright; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null, and whether null-valued keys reach
        // the output depends on the writer's serializeNulls setting. The names match those in
        // options, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("note")
        noteAdapter.toJson(writer, value_.note)
        writer.name("widgetUserId")
        idAdapter.toJson(writer, value_.widgetUserId)
        writer.name("widgetType")
        idAdapter.toJson(writer, value_.widgetType)
        writer.name("widgetTimestamps")
        widgetTimestampsAdapter.toJson(writer, value_.widgetTimestamps)
        // Written as attendedBy, the same key that index 5 reads, although the property is named
        // widgetAttendedBy.
        writer.name("attendedBy")
        attendedByAdapter.toJson(writer, value_.widgetAttendedBy)
        writer.name("widgetAbstractList")
        widgetAbstractListAdapter.toJson(writer, value_._abstract)
        writer.name("emotionsResult")
        emotionsResultAdapter.toJson(writer, value_._emotionsResult)
        writer.name("emotions")
        emotionsResultAdapter.toJson(writer, value_._emotions)
        writer.name("languages")
        languagesAdapter.toJson(writer, value_.languages)
        writer.name("groupId")
        noteAdapter.toJson(writer, value_.groupId)
        writer.name("transfers")
        transfersAdapter.toJson(writer, value_.transfers)
        writer.name("agentWebPushCallback")
        booleanAdapter.toJson(writer, value_.agentWebPushCallback)
        writer.name("webPushData")
        webPushDataAdapter.toJson(writer, value_.webPushData)
        writer.name("hasThotAssistData")
        booleanAdapter.toJson(writer, value_.hasThotAssistData)
        writer.name("thotAssistChat")
        thotAssistChatAdapter.toJson(writer, value_.thotAssistChat)
        writer.endObject()
    }
}

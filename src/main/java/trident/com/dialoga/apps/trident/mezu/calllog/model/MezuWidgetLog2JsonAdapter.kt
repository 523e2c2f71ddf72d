/*
 * Converts MezuWidgetLog2 to and from a JSON object. fromJson matches each key by index against
 * options and hands its value to per-type adapters built once from the Moshi instance. It skips
 * unknown keys and records in an int mask which defaulted properties appeared. If all of them
 * appeared it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, cached in constructorRef. toJson writes every property under its
 * JSON key in a fixed order and rejects a null value.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MezuWidgetLog2JsonAdapter(moshi: Moshi) : JsonAdapter<MezuWidgetLog2>() {
    /**
     * selectName returns the index of the matching name, and the branches in fromJson are
     * hard-coded to these indices, so reordering or inserting a name without updating them sends
     * values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chatId",
        "callId",
        "videoId",
        "note",
        "widgetUserId",
        "widgetType",
        "widget",
        "attendedBy",
        "widgetAbstractList",
        "emotionsResult",
        "emotions",
        "languages",
        "groupId",
        "transfers",
        "agentWebPushCallback",
        "webPushData",
        "hasThotAssistData",
        "thotAssistChat"
    )

    /**
     * Shared by chatId, callId, videoId, note and groupId; it may yield null, which those nullable
     * properties accept.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "chatId")

    /**
     * Same String type as stringAdapter; fromJson's explicit null checks, not this adapter, keep
     * widgetUserId and widgetType non-null.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetUserId")

    private val timestampsAdapter: JsonAdapter<MezuWidgetLogTimestamps> =
        moshi.adapter(MezuWidgetLogTimestamps::class.java, emptySet(), "widgetTimestamps")

    private val attendedByListAdapter: JsonAdapter<List<MezuWidgetAttendedBy>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetAttendedBy::class.java),
            emptySet(),
            "widgetAttendedBy"
        )

    private val abstractListAdapter: JsonAdapter<List<MezuWidgetAbstract>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetAbstract::class.java),
            emptySet(),
            "_abstract"
        )

    /**
     * Serves both emotionsResult and emotions, which share the MezuWidgetEmotions type.
     */
    private val emotionsAdapter: JsonAdapter<MezuWidgetEmotions?> =
        moshi.adapter(MezuWidgetEmotions::class.java, emptySet(), "_emotionsResult")

    private val languagesAdapter: JsonAdapter<MezuWidgetLanguages?> =
        moshi.adapter(MezuWidgetLanguages::class.java, emptySet(), "languages")

    private val transfersListAdapter: JsonAdapter<List<MezuWidgetTransfer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetTransfer::class.java),
            emptySet(),
            "transfers"
        )

    /**
     * Uses the boxed Boolean type so that a JSON null maps to null instead of failing; shared by
     * agentWebPushCallback and hasThotAssistData.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "agentWebPushCallback")

    private val webPushDataAdapter: JsonAdapter<MezuWidgetWebPushData?> =
        moshi.adapter(MezuWidgetWebPushData::class.java, emptySet(), "webPushData")

    private val thotAssistChatListAdapter: JsonAdapter<List<MezuWidgetThotAssistChatMessage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MezuWidgetThotAssistChatMessage::class.java),
            emptySet(),
            "thotAssistChat"
        )

    /**
     * Caches the reflective defaults constructor so that getDeclaredConstructor runs only until a
     * lookup has been stored. Two threads racing on the first call may each look it up, and one
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<MezuWidgetLog2>? = null

    /**
     * Consumes exactly one JSON object. For optional fields, the locals that start at null make an
     * absent key and an explicit null look the same; the mask records presence only for the
     * defaulted ones.
     */
    override fun fromJson(reader: JsonReader): MezuWidgetLog2? {
        var chatId: String? = null
        var callId: String? = null
        var videoId: String? = null
        var note: String? = null
        var widgetUserId: String? = null
        var widgetType: String? = null
        var widgetTimestamps: MezuWidgetLogTimestamps? = null
        var widgetAttendedBy: List<MezuWidgetAttendedBy>? = null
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
        // Starts as -1, all 32 bits set; a set bit i tells the synthetic constructor to use the
        // default for parameter i. Only bits 14, 15 and 17 (agentWebPushCallback, webPushData,
        // thotAssistChat) are ever cleared, each when its key is read.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chatId = stringAdapter.fromJson(reader)
                1 -> callId = stringAdapter.fromJson(reader)
                2 -> videoId = stringAdapter.fromJson(reader)
                3 -> note = stringAdapter.fromJson(reader)
                // A key present with JSON null throws unexpectedNull here, while a key that never
                // appears is caught later by missingProperty; widgetType, widget and attendedBy
                // split the same way.
                4 -> widgetUserId = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetUserId", "widgetUserId", reader)
                5 -> widgetType = nonNullStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetType", "widgetType", reader)
                6 -> widgetTimestamps = timestampsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetTimestamps", "widget", reader)
                7 -> widgetAttendedBy = attendedByListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetAttendedBy", "attendedBy", reader)
                8 -> abstractList = abstractListAdapter.fromJson(reader)
                9 -> emotionsResult = emotionsAdapter.fromJson(reader)
                10 -> emotions = emotionsAdapter.fromJson(reader)
                11 -> languages = languagesAdapter.fromJson(reader)
                12 -> groupId = stringAdapter.fromJson(reader)
                13 -> transfers = transfersListAdapter.fromJson(reader)
                14 -> {
                    agentWebPushCallback = booleanAdapter.fromJson(reader)
                    // Clearing bit 14 marks the key as present, so even an explicit JSON null
                    // stays null and does not become the default false.
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    webPushData = webPushDataAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                // No mask bit, because hasThotAssistData has no default: an absent key leaves it
                // null.
                16 -> hasThotAssistData = booleanAdapter.fromJson(reader)
                17 -> {
                    thotAssistChat = thotAssistChatListAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                -1 -> {
                    // selectName returned -1 for an unknown name without consuming it, so the name
                    // and then its whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used
        if (mask == -180225) {
            // With bits 14, 15 and 17 cleared, the mask is ~(0x4000 + 0x8000 + 0x20000) = ~180224
            // = -180225. The required properties still need checking, because their absence never
            // changes the mask.
            return MezuWidgetLog2(
                chatId = chatId,
                callId = callId,
                videoId = videoId,
                note = note,
                widgetUserId = widgetUserId ?: throw Util.missingProperty("widgetUserId", "widgetUserId", reader),
                widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
                widgetTimestamps = widgetTimestamps ?: throw Util.missingProperty("widgetTimestamps", "widget", reader),
                widgetAttendedBy = widgetAttendedBy ?: throw Util.missingProperty("widgetAttendedBy", "attendedBy", reader),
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

        // Some defaults are needed: use the synthetic defaults constructor with the mask
        val local = constructorRef
            ?: MezuWidgetLog2::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                MezuWidgetLogTimestamps::class.java,
                List::class.java,
                List::class.java,
                MezuWidgetEmotions::class.java,
                MezuWidgetEmotions::class.java,
                MezuWidgetLanguages::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                MezuWidgetWebPushData::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Arguments follow the constructor's parameter order, then the mask and null in the
        // DefaultConstructorMarker slot. Set bits for parameters without defaults are ignored. For
        // example, JSON that lacks only webPushData leaves bit 15 set, so webPushData gets its
        // default null and every other value is used as read.
        return local.newInstance(
            chatId,
            callId,
            videoId,
            note,
            widgetUserId ?: throw Util.missingProperty("widgetUserId", "widgetUserId", reader),
            widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            widgetTimestamps ?: throw Util.missingProperty("widgetTimestamps", "widget", reader),
            widgetAttendedBy ?: throw Util.missingProperty("widgetAttendedBy", "attendedBy", reader),
            abstractList,
            emotionsResult,
            emotions,
            languages,
            groupId,
            transfers,
            agentWebPushCallback,
            webPushData,
            hasThotAssistData,
            thotAssistChat,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuWidgetLog2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in declaration order, nullable ones included; whether a null
        // appears as JSON null or its name is dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("chatId"); stringAdapter.toJson(writer, value.chatId)
        writer.name("callId"); stringAdapter.toJson(writer, value.callId)
        writer.name("videoId"); stringAdapter.toJson(writer, value.videoId)
        writer.name("note"); stringAdapter.toJson(writer, value.note)
        writer.name("widgetUserId"); nonNullStringAdapter.toJson(writer, value.widgetUserId)
        writer.name("widgetType"); nonNullStringAdapter.toJson(writer, value.widgetType)
        writer.name("widget"); timestampsAdapter.toJson(writer, value.widgetTimestamps)
        writer.name("attendedBy"); attendedByListAdapter.toJson(writer, value.widgetAttendedBy)
        writer.name("widgetAbstractList"); abstractListAdapter.toJson(writer, value._abstract)
        writer.name("emotionsResult"); emotionsAdapter.toJson(writer, value._emotionsResult)
        writer.name("emotions"); emotionsAdapter.toJson(writer, value._emotions)
        writer.name("languages"); languagesAdapter.toJson(writer, value.languages)
        writer.name("groupId"); stringAdapter.toJson(writer, value.groupId)
        writer.name("transfers"); transfersListAdapter.toJson(writer, value.transfers)
        // The stored value is written as is, so a null agentWebPushCallback is not turned into
        // false on output.
        writer.name("agentWebPushCallback"); booleanAdapter.toJson(writer, value.agentWebPushCallback)
        writer.name("webPushData"); webPushDataAdapter.toJson(writer, value.webPushData)
        writer.name("hasThotAssistData"); booleanAdapter.toJson(writer, value.hasThotAssistData)
        writer.name("thotAssistChat"); thotAssistChatListAdapter.toJson(writer, value.thotAssistChat)
        writer.endObject()
    }

    /**
     * Fixed label for logs and debugging that reflects no adapter state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MezuWidgetLog2)"
    }
}

/*
 * Converts MezuVideoLog values to and from JSON objects with Moshi, using one adapter per property
 * type, each obtained once from the supplied Moshi instance. toJson writes all fourteen keys in a
 * fixed order. fromJson reads keys in any order into locals and rejects explicit nulls or missing
 * values for the required properties. Whether a summary key was read decides between a direct
 * constructor call and a reflective call to the synthetic defaults constructor, whose lookup is
 * cached in constructorRef.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MezuVideoLogJsonAdapter(moshi: Moshi) : JsonAdapter<MezuVideoLog>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson, so index 13 is summary and
     * matches bit 13 in the mask; reordering or inserting names means renumbering every branch and
     * the mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "ani",
            "service", "type", "events", "duration", "user", "recordType",
            "sortTimestamp", "audioUrl", "videoUrl", "users", "transcriptions", "summary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "type")

    private val eventsAdapter: JsonAdapter<MezuVideoLogEvents> =
        moshi.adapter(MezuVideoLogEvents::class.java, emptySet(), "events")

    private val durationAdapter: JsonAdapter<MezuVideoLogDuration> =
        moshi.adapter(MezuVideoLogDuration::class.java, emptySet(), "duration")

    private val userAdapter: JsonAdapter<MezuVideoLogUser> = moshi.adapter(MezuVideoLogUser::class.java,
        emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "recordType")

    /**
     * Requested with the boxed Long class, unlike the primitive Int and Boolean adapters, and the
     * reflective constructor lookup below mirrors this choice.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "sortTimestamp")

    private val listAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "users")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "transcriptions")

    private val summaryAdapter: JsonAdapter<MezuVideoCallMediaTagger> =
        moshi.adapter(MezuVideoCallMediaTagger::class.java, emptySet(), "summary")

    @Volatile
    private var constructorRef: Constructor<MezuVideoLog>? = null

    /**
     * Nulls are refused rather than written, so callers needing nullable output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MezuVideoLog?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as the options list, whatever the
        // property values are.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("ani")
        stringAdapter.toJson(writer, value.ani)
        writer.name("service")
        stringAdapter.toJson(writer, value.service)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("recordType")
        nullableStringAdapter.toJson(writer, value.recordType)
        writer.name("sortTimestamp")
        longAdapter.toJson(writer, value.sortTimestamp)
        writer.name("audioUrl")
        nullableStringAdapter.toJson(writer, value.audioURL)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value.videoURL)
        writer.name("users")
        listAdapter.toJson(writer, value.users)
        writer.name("transcriptions")
        booleanAdapter.toJson(writer, value.transcriptions)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuVideoLog)"

    override fun fromJson(reader: JsonReader): MezuVideoLog {
        reader.beginObject()
        // All 32 bits start set, and only reading a summary key clears bit 13, so the mask records
        // whether summary came from the JSON. Example: -1 is 0xffffffff, and and-ing it with
        // 0xffffdfff clears the 0x2000 bit, leaving 0xffffdfff.
        var mask = -1

        // Locals start null so an absent key can be told apart from one that was read; if a key
        // repeats, the later value replaces the earlier one.
        var uuid: String? = null
        var ani: String? = null
        var service: String? = null
        var type: Int? = null
        var events: MezuVideoLogEvents? = null
        var duration: MezuVideoLogDuration? = null
        var user: MezuVideoLogUser? = null
        var recordType: String? = null
        var sortTimestamp: Long? = null
        var audioUrl: String? = null
        var videoUrl: String? = null
        var users: List<String>? = null
        var transcriptions: Boolean? = null
        var summary: MezuVideoCallMediaTagger? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and their values skipped whole, nested objects or
                    // arrays included, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails here at once, with the reader's
                    // path in the error, instead of later as a missing property.
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                1 -> {
                    ani = stringAdapter.fromJson(reader)
                    if (ani == null) {
                        throw Util.unexpectedNull("ani", "ani", reader)
                    }
                }
                2 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service == null) {
                        throw Util.unexpectedNull("service", "service", reader)
                    }
                }
                3 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                4 -> {
                    events = eventsAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                }
                5 -> {
                    duration = durationAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                6 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                // These four keys take whatever the adapter returns with no null check, so an
                // explicit null is kept and an absent key leaves the local null.
                7 -> recordType = nullableStringAdapter.fromJson(reader)
                8 -> sortTimestamp = longAdapter.fromJson(reader)
                9 -> audioUrl = nullableStringAdapter.fromJson(reader)
                10 -> videoUrl = nullableStringAdapter.fromJson(reader)
                11 -> {
                    users = listAdapter.fromJson(reader)
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }
                }
                12 -> {
                    transcriptions = booleanAdapter.fromJson(reader)
                    if (transcriptions == null) {
                        throw Util.unexpectedNull("transcriptions", "transcriptions", reader)
                    }
                }
                13 -> {
                    summary = summaryAdapter.fromJson(reader)
                    // The bit is cleared even when the summary value is an explicit null, so a
                    // null summary in the JSON is passed through rather than replaced by a
                    // default.
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()

        // When "summary" was present every argument is known; otherwise the
        // synthetic defaults constructor supplies its default value.
        if (mask == 0xffffdfff.toInt()) {
            // Each lambda runs only when its value is null and throws Moshi's missingProperty
            // error first, so requireNotNull's own exception is never reached; afterwards the
            // locals count as non-null for the constructor call.
            requireNotNull(uuid) { if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader) }
            requireNotNull(ani) { if (ani == null) throw Util.missingProperty("ani", "ani", reader) }
            requireNotNull(service) { if (service == null) throw Util.missingProperty("service", "service", reader) }
            requireNotNull(type) { if (type == null) throw Util.missingProperty("type", "type", reader) }
            requireNotNull(events) { if (events == null) throw Util.missingProperty("events", "events", reader) }
            requireNotNull(duration) { if (duration == null) throw Util.missingProperty("duration", "duration", reader) }
            requireNotNull(user) { if (user == null) throw Util.missingProperty("user", "user", reader) }
            requireNotNull(users) { if (users == null) throw Util.missingProperty("users", "users", reader) }
            requireNotNull(transcriptions) { if (transcriptions == null) throw Util.missingProperty("transcriptions", "transcriptions", reader) }
            return MezuVideoLog(
                uuid = uuid,
                ani = ani,
                service = service,
                type = type,
                events = events,
                duration = duration,
                user = user,
                recordType = recordType,
                sortTimestamp = sortTimestamp,
                audioURL = audioUrl,
                videoURL = videoUrl,
                users = users,
                transcriptions = transcriptions,
                summary = summary
            )
        }

        // Reached only when no summary key was read. The parameters are the fourteen property
        // types in constructor order, then the Int mask and the marker type; primitive versus
        // boxed classes must match the declared constructor exactly, or getDeclaredConstructor
        // throws NoSuchMethodException.
        val localConstructor: Constructor<MezuVideoLog> = constructorRef ?: MezuVideoLog::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            MezuVideoLogEvents::class.java,
            MezuVideoLogDuration::class.java,
            MezuVideoLogUser::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            List::class.java as Class<*>,
            Boolean::class.javaPrimitiveType,
            MezuVideoCallMediaTagger::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The same required-property checks run on this path too, so a payload missing one of them
        // fails with the same missingProperty error.
        requireNotNull(uuid) { if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader) }
        requireNotNull(ani) { if (ani == null) throw Util.missingProperty("ani", "ani", reader) }
        requireNotNull(service) { if (service == null) throw Util.missingProperty("service", "service", reader) }
        requireNotNull(type) { if (type == null) throw Util.missingProperty("type", "type", reader) }
        requireNotNull(events) { if (events == null) throw Util.missingProperty("events", "events", reader) }
        requireNotNull(duration) { if (duration == null) throw Util.missingProperty("duration", "duration", reader) }
        requireNotNull(user) { if (user == null) throw Util.missingProperty("user", "user", reader) }
        requireNotNull(users) { if (users == null) throw Util.missingProperty("users", "users", reader) }
        requireNotNull(transcriptions) { if (transcriptions == null) throw Util.missingProperty("transcriptions", "transcriptions", reader) }

        // The mask still has bit 13 set, which tells the synthetic constructor to use the declared
        // default for summary instead of the null passed here; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            uuid,
            ani,
            service,
            type,
            events,
            duration,
            user,
            recordType,
            sortTimestamp,
            audioUrl,
            videoUrl,
            users,
            transcriptions,
            summary,
            mask,
            null
        )
    }
}

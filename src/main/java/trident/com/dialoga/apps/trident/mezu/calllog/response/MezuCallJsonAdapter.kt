/*
 * Converts one call-log entry between JSON and MezuCall. fromJson reads the object's keys in any
 * order through per-type adapters built once from the shared Moshi instance. It tracks in a bit
 * mask which defaulted parameters were supplied. It insists on llm, then picks either the plain
 * constructor or a cached reflective constructor that applies defaults for missing keys. toJson
 * writes every property back under its fixed key.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MezuCallJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MezuCall>() {

    /**
     * The position of each name is the index selectName returns, and it must match the when
     * branches in fromJson: uid is 0 and llm is 10. Reordering this list without updating the
     * branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type", "ani",
            "service", "trigger", "note", "events", "duration", "media", "devices", "llm")

    /**
     * This one String adapter serves uid, ani, service, trigger and note alike; the name passed
     * here only feeds error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val getCallsCallEventsAdapter: JsonAdapter<GetCallsCallEvents> =
            moshi.adapter(GetCallsCallEvents::class.java, emptySet(), "events")

    private val getCallsCallDurationAdapter: JsonAdapter<GetCallsCallDuration> =
            moshi.adapter(GetCallsCallDuration::class.java, emptySet(), "duration")

    private val getCallsCallMediaAdapter: JsonAdapter<GetCallsCallMedia> =
            moshi.adapter(GetCallsCallMedia::class.java, emptySet(), "media")

    private val getCallsCallDevicesAdapter: JsonAdapter<GetCallsCallDevices> =
            moshi.adapter(GetCallsCallDevices::class.java, emptySet(), "devices")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "llm")

    /**
     * Volatile so a constructor found by one thread is seen by others. If two threads look it up
     * at once, both simply find the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<MezuCall>? = null

    override fun fromJson(reader: JsonReader): MezuCall {
        // Each defaulted parameter owns one bit, indexed by its position: uid is 0x1, type 0x2 and
        // so on up to duration at 0x80, then devices at 0x200. Reading a key clears its bit. media
        // (bit 8) and llm (bit 10) have no default, so their bits always stay set.
        var mask0 = 0xffffffff.toInt()
        var uid: String? = null
        // type starts at 0 rather than null. When the key is missing, its bit stays set, and the
        // reflective path still treats it as not supplied.
        var type: Int? = 0
        var ani: String? = null
        var service: String? = null
        var trigger: String? = null
        var note: String? = null
        var events: GetCallsCallEvents? = null
        var duration: GetCallsCallDuration? = null
        var media: GetCallsCallMedia? = null
        var devices: GetCallsCallDevices? = null
        var llm: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are consumed and ignored, so extra JSON fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // For every non-null field, an explicit JSON null throws instead of falling
                    // back to the default. A repeated key overwrites the earlier value, and
                    // clearing its bit again changes nothing.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ani = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ani", "ani", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service", "service", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    trigger = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trigger", "trigger", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    events = getCallsCallEventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    duration = getCallsCallDurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // media accepts JSON null and touches no mask bit, so a null value and a missing
                // key both leave it null.
                8 -> media = getCallsCallMediaAdapter.fromJson(reader)
                9 -> {
                    devices = getCallsCallDevicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devices", "devices", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // llm has no default and so no bit; its presence is checked separately after the
                // object ends.
                10 -> llm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("llm", "llm", reader)
            }
        }
        reader.endObject()

        if (llm == null) {
            // A missing llm fails only after the whole object has been consumed, even if every
            // other key was valid.
            throw Util.missingProperty("llm", "llm", reader)
        }
        // 0xfffffd00 is all ones with bits 0–7 and 9 cleared, i.e. every defaulted key was
        // present. For example, JSON carrying all keys except media gives exactly this value, so
        // the plain constructor is used with media left null.
        if (mask0 == 0xfffffd00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MezuCall(
                    uid = uid!!,
                    type = type!!,
                    ani = ani!!,
                    service = service!!,
                    trigger = trigger!!,
                    note = note!!,
                    events = events!!,
                    duration = duration!!,
                    media = media,
                    devices = devices!!,
                    llm = llm
            )
        } else {
            // Reached when any defaulted key was missing. Take JSON with only uid and llm: the
            // mask is 0xfffffffe, so type through devices keep their bits set and get their
            // declared defaults, while the null or 0 placeholders passed for them are ignored.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.cachedConstructor
            val constructor = localConstructor
                    ?: MezuCall::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            GetCallsCallEvents::class.java,
                            GetCallsCallDuration::class.java,
                            GetCallsCallMedia::class.java,
                            GetCallsCallDevices::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.cachedConstructor = it }
            // The arguments follow the declared constructor order, then the mask, then null for
            // the trailing marker parameter. Changing MezuCall's parameter list requires matching
            // edits here and in getDeclaredConstructor above.
            return constructor.newInstance(
                    uid,
                    type,
                    ani,
                    service,
                    trigger,
                    note,
                    events,
                    duration,
                    media,
                    devices,
                    llm,
                    mask0,
                    null
            ) as MezuCall
        }
    }

    override fun toJson(writer: JsonWriter, value_: MezuCall?) {
        // Null is refused outright; wrap the adapter with nullSafe() to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
                    "nullable values.")
        }

        // Every property is written on each call, defaulted or not, in declaration order. media is
        // passed to its adapter as-is, even when null.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("ani")
        stringAdapter.toJson(writer, value_.ani)

        writer.name("service")
        stringAdapter.toJson(writer, value_.service)

        writer.name("trigger")
        stringAdapter.toJson(writer, value_.trigger)

        writer.name("note")
        stringAdapter.toJson(writer, value_.note)

        writer.name("events")
        getCallsCallEventsAdapter.toJson(writer, value_.events)

        writer.name("duration")
        getCallsCallDurationAdapter.toJson(writer, value_.duration)

        writer.name("media")
        getCallsCallMediaAdapter.toJson(writer, value_.media)

        writer.name("devices")
        getCallsCallDevicesAdapter.toJson(writer, value_.devices)

        writer.name("llm")
        booleanAdapter.toJson(writer, value_.llm)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MezuCall)"
    }
}

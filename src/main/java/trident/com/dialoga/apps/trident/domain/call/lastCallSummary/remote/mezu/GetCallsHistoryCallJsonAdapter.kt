/*
 * Converts one call-history entry between JSON and GetCallsHistoryCall with Moshi. It uses one
 * delegate adapter per field type, each fetched from the given Moshi at construction and reused on
 * every call. fromJson matches keys by their position in options and stores values in nullable
 * locals. Only after endObject does it demand the seven required fields, so key order in the JSON
 * does not matter. toJson writes every property back out.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import trident.com.dialoga.apps.trident.mezu.calllog.response.CallMediaInfo

class GetCallsHistoryCallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsHistoryCall>() {
    /**
     * selectName returns a position in this list, and the when branches below use it as the field
     * number, so reordering or inserting a name would misroute every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "type",
        "ani",
        "service",
        "events",
        "devices",
        "duration",
        "media",
        "incoming_emotion",
        "outgoing_emotion",
        "trigger"
    )

    /**
     * Shared by the three required strings uid, ani and service.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uid")

    /**
     * Primitive int lookup for the required type; the optional emotions use the boxed adapter
     * below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "type")

    private val getCallsHistoryEventsAdapter: JsonAdapter<GetCallsHistoryEvents> = moshi.adapter(
        GetCallsHistoryEvents::class.java, emptySet(), "events")

    private val getCallsHistoryDevicesAdapter: JsonAdapter<GetCallsHistoryDevices> = moshi.adapter(
        GetCallsHistoryDevices::class.java, emptySet(), "devices")

    private val getCallsHistoryDurationAdapter: JsonAdapter<GetCallsHistoryDuration> = moshi.adapter(
        GetCallsHistoryDuration::class.java, emptySet(), "duration")

    /**
     * Despite its name, this adapter reads and writes the media field, through the local
     * call_segments.
     */
    private val callSegmentsAdapter: JsonAdapter<CallMediaInfo?> = moshi.adapter(
        CallMediaInfo::class.java, emptySet(), "media")

    /**
     * Boxed Integer lookup, so incoming_emotion and outgoing_emotion may be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "incoming_emotion")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "trigger")

    override fun fromJson(reader: JsonReader): GetCallsHistoryCall {
        // Each local starts null, so after the loop null means the key was absent or, for an
        // optional field, explicitly null.
        var uid: String? = null
        var type: Int? = null
        var ani: String? = null
        var service: String? = null
        var events: GetCallsHistoryEvents? = null
        var devices: GetCallsHistoryDevices? = null
        var duration: GetCallsHistoryDuration? = null
        var call_segments: CallMediaInfo? = null
        var incoming_emotion: Int? = null
        var outgoing_emotion: Int? = null
        var trigger: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch simply overwrites
            // the local.
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    // A JSON null on a required field fails at once through unexpectedNull,
                    // separately from the missingProperty error for an absent key. The same check
                    // follows for type, ani, service, events, devices and duration.
                    if (uid == null) {
                        throw unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    ani = stringAdapter.fromJson(reader)
                    if (ani == null) {
                        throw unexpectedNull("ani", "ani", reader)
                    }
                }
                3 -> {
                    service = stringAdapter.fromJson(reader)
                    if (service == null) {
                        throw unexpectedNull("service", "service", reader)
                    }
                }
                4 -> {
                    events = getCallsHistoryEventsAdapter.fromJson(reader)
                    if (events == null) {
                        throw unexpectedNull("events", "events", reader)
                    }
                }
                5 -> {
                    devices = getCallsHistoryDevicesAdapter.fromJson(reader)
                    if (devices == null) {
                        throw unexpectedNull("devices", "devices", reader)
                    }
                }
                6 -> {
                    duration = getCallsHistoryDurationAdapter.fromJson(reader)
                    if (duration == null) {
                        throw unexpectedNull("duration", "duration", reader)
                    }
                }
                // Optional fields take whatever the delegate returns, null included, with no
                // check.
                7 -> call_segments = callSegmentsAdapter.fromJson(reader)
                8 -> incoming_emotion = nullableIntAdapter.fromJson(reader)
                9 -> outgoing_emotion = nullableIntAdapter.fromJson(reader)
                10 -> trigger = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so JSON lacking both ani and service
        // reports ani as missing.
        return GetCallsHistoryCall(
            uid = uid ?: throw missingProperty("uid", "uid", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            ani = ani ?: throw missingProperty("ani", "ani", reader),
            service = service ?: throw missingProperty("service", "service", reader),
            events = events ?: throw missingProperty("events", "events", reader),
            devices = devices ?: throw missingProperty("devices", "devices", reader),
            duration = duration ?: throw missingProperty("duration", "duration", reader),
            media = call_segments,
            incoming_emotion = incoming_emotion,
            outgoing_emotion = outgoing_emotion,
            trigger = trigger
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCallsHistoryCall?) {
        if (value_ == null) {
            // A null value is refused; callers that need to write null must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in a fixed order, with the optional ones as JSON null when
        // unset.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("ani")
        stringAdapter.toJson(writer, value_.ani)
        writer.name("service")
        stringAdapter.toJson(writer, value_.service)
        writer.name("events")
        getCallsHistoryEventsAdapter.toJson(writer, value_.events)
        writer.name("devices")
        getCallsHistoryDevicesAdapter.toJson(writer, value_.devices)
        writer.name("duration")
        getCallsHistoryDurationAdapter.toJson(writer, value_.duration)
        writer.name("media")
        callSegmentsAdapter.toJson(writer, value_.media)
        writer.name("incoming_emotion")
        nullableIntAdapter.toJson(writer, value_.incoming_emotion)
        writer.name("outgoing_emotion")
        nullableIntAdapter.toJson(writer, value_.outgoing_emotion)
        writer.name("trigger")
        nullableStringAdapter.toJson(writer, value_.trigger)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCallsHistoryCall)"
}

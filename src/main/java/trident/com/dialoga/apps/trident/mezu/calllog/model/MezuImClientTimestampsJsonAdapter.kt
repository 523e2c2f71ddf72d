/*
 * Reads and writes MezuImClientTimestamps as a JSON object by matching each key against a fixed
 * option list and handing each value to a per-type adapter obtained from Moshi. fromJson fills
 * nullable locals one key at a time and ignores unknown keys. It then checks that login and start
 * arrived before building the object. toJson writes all six keys in a fixed order, emitting null
 * for optional values that are absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter converting JSON to instances of [MezuImClientTimestamps] and back.
 * "login" and "start" are required; the other fields may be absent or null.
 */
class MezuImClientTimestampsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuImClientTimestamps>() {

    /**
     * The order here fixes the indices that selectName returns (0 is login through 5 is duration),
     * so any reordering must be matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "login",
        "start",
        "accepted",
        "end",
        "responseTime",
        "duration"
    )

    /**
     * A primitive long adapter shared by both login and start, even though it is requested under
     * the name login.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "login"
    )

    /**
     * A boxed Long adapter, so a JSON null reads as Kotlin null; accepted, end and duration all
     * reuse it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "accepted"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "responseTime"
    )

    override fun fromJson(reader: JsonReader): MezuImClientTimestamps {
        reader.beginObject()

        var login: Long? = null
        var start: Long? = null
        var accepted: Long? = null
        var end: Long? = null
        var responseTime: Int? = null
        var duration: Long? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key not in options;
            // such a key is skipped along with its value, so extra fields don't fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    login = longAdapter.fromJson(reader)
                    // A JSON null for a required key fails here at once, while a key that is
                    // missing altogether is caught only after the loop.
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader)
                    }
                }
                1 -> {
                    start = longAdapter.fromJson(reader)
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                }
                2 -> accepted = nullableLongAdapter.fromJson(reader)
                3 -> end = nullableLongAdapter.fromJson(reader)
                4 -> responseTime = nullableIntAdapter.fromJson(reader)
                5 -> duration = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"start": 5} leaves login null, so missingProperty is thrown even though
        // start was read.
        if (login == null) {
            throw Util.missingProperty("login", "login", reader)
        }

        if (start == null) {
            throw Util.missingProperty("start", "start", reader)
        }

        return MezuImClientTimestamps(login, start, accepted, end, responseTime, duration)
    }

    override fun toJson(writer: JsonWriter, value: MezuImClientTimestamps?) {
        if (value == null) {
            // This adapter never writes a top-level JSON null; nullable values need the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("login")
        longAdapter.toJson(writer, value.login)

        writer.name("start")
        longAdapter.toJson(writer, value.start)

        writer.name("accepted")
        nullableLongAdapter.toJson(writer, value.accepted)

        writer.name("end")
        nullableLongAdapter.toJson(writer, value.end)

        writer.name("responseTime")
        nullableIntAdapter.toJson(writer, value.responseTime)

        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuImClientTimestamps)"
}

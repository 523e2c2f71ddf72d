/*
 * Reads and writes MezuWidgetLogTimestamps as JSON through Moshi. fromJson collects each known key
 * into a nullable local variable and skips unknown keys. It then builds the object and fails if
 * login or start is null or absent. toJson writes all six keys in declaration order. Three
 * delegate adapters cover the primitive Long, nullable Long and nullable Int fields.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuWidgetLogTimestampsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuWidgetLogTimestamps>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "login", "start", "accepted", "end", "responseTime", "duration"
    )
    /**
     * Primitive long adapter shared by login and start, the two required fields.
     */
    private val loginAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "login")
    /**
     * Boxed Long, so a JSON null maps to null; serves accepted, end and duration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "accepted"
        )
    private val responseTimeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "responseTime"
        )

    override fun fromJson(reader: JsonReader): MezuWidgetLogTimestamps {
        reader.beginObject()
        var login: Long? = null
        var start: Long? = null
        var accepted: Long? = null
        var end: Long? = null
        var responseTime: Int? = null
        var duration: Long? = null
        // Example: {"login":1,"start":2,"extra":3} gives login 1 and start 2, skips extra, and
        // leaves the four optional fields null. A repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> login = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
                1 -> start = loginAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                2 -> accepted = nullableLongAdapter.fromJson(reader)
                3 -> end = nullableLongAdapter.fromJson(reader)
                4 -> responseTime = responseTimeAdapter.fromJson(reader)
                5 -> duration = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent login or start throws missingProperty here, after the whole object has been
        // consumed by endObject.
        return MezuWidgetLogTimestamps(
            login = login ?: throw Util.missingProperty("login", "login", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader),
            accepted = accepted,
            end = end,
            responseTime = responseTime,
            duration = duration
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuWidgetLogTimestamps)"

    override fun toJson(writer: JsonWriter, value_: MezuWidgetLogTimestamps?) {
        // Throws on a null value; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginAdapter.toJson(writer, value_.login)
        writer.name("start")
        loginAdapter.toJson(writer, value_.start)
        writer.name("accepted")
        nullableLongAdapter.toJson(writer, value_.accepted)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value_.end)
        writer.name("responseTime")
        responseTimeAdapter.toJson(writer, value_.responseTime)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}

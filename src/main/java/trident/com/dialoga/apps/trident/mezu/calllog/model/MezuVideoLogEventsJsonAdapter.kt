/*
 * Reads and writes MezuVideoLogEvents, requiring "start" and allowing "end" to be missing or null.
 * fromJson collects both into nullable locals and skips unknown keys. It checks start twice: once
 * as its value is read, and once when building the result.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuVideoLogEventsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuVideoLogEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

    /**
     * Primitive long adapter for the required start. fromJson keeps its result in a nullable local
     * only so it can detect the absent case.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "start")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "end")

    /**
     * Capacity 40 is 21 for the prefix, 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MezuVideoLogEvents").append(')')
    }

    override fun fromJson(reader: JsonReader): MezuVideoLogEvents {
        var start: Long? = null
        var end: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    start = longAdapter.fromJson(reader)
                    // A null value is reported here with unexpectedNull. A key that never appears
                    // is reported later with missingProperty.
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader)
                    }
                }
                1 -> end = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs after the whole object is consumed. If "start" never appeared, the error names it
        // as missing.
        return MezuVideoLogEvents(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MezuVideoLogEvents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        // start can never be null on the model, so it goes through the non-null adapter.
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}

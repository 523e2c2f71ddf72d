/*
 * Reads and writes MezuVideoLogDuration as a JSON object whose only known key is "total". It uses
 * a boxed Int adapter so the value can be null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MezuVideoLogDurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuVideoLogDuration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    /**
     * Capacity 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MezuVideoLogDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): MezuVideoLogDuration {
        // Stays null if "total" is missing or null, so an absent key never causes an error.
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MezuVideoLogDuration(
            total = total,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MezuVideoLogDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        // Writes the "total" name on every call, even when the value is null.
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}

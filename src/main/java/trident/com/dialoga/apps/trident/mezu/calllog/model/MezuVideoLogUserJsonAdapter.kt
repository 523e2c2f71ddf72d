/*
 * Converts MezuVideoLogUser to and from a JSON object with one required id key, ignoring any other
 * keys when reading.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuVideoLogUserJsonAdapter(moshi: Moshi) : JsonAdapter<MezuVideoLogUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Null values are refused; wrap with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: MezuVideoLogUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuVideoLogUser)"

    /**
     * Every key is read, but only id is kept, and a repeated id key leaves the last value.
     */
    override fun fromJson(reader: JsonReader): MezuVideoLogUser {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with an unexpectedNull error; an absent key
                    // is instead caught after the object ends.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The lambda runs only if id is still null and throws Moshi's missingProperty error;
        // afterwards id is smart-cast to non-null.
        requireNotNull(id) { if (id == null) throw Util.missingProperty("id", "id", reader) }
        return MezuVideoLogUser(id = id)
    }
}

/*
 * Converts JSON objects to and from DeclineStormPreviewCallResponseBody values. Both directions
 * use a Boolean adapter and a String adapter taken once from the Moshi instance. fromJson gathers
 * fields into nullable locals in a single pass and builds the body only after the object closes.
 * toJson always writes success and then type.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeclineStormPreviewCallResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The position in this list is the index selectName returns: 0 for success, 1 for type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "type")
    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var successOrNull: Boolean? = null
        var typeOrNull: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value can be.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    successOrNull = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    typeOrNull = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // An absent key fails here, after the whole object has been read, while an explicit JSON
        // null has already failed inside the loop. When a key is repeated, its last value is kept.
        val success: Boolean = successOrNull ?: throw Util.missingProperty("success", "success", reader)
        val type: String = typeOrNull ?: throw Util.missingProperty("type", "type", reader)
        return DeclineStormPreviewCallResponseBody(success, type)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        value as DeclineStormPreviewCallResponseBody?
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeclineStormPreviewCallResponseBody)"
}

/*
 * Converts MezuAskAlertResponseData to and from JSON by handling its two string properties.
 * fromJson reads keys in any order, throws on a JSON null and skips unknown keys. After consuming
 * the object, it throws if either key never appeared. toJson always writes response first, then
 * requestId.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for MezuAskAlertResponseData data class
 */
class MezuAskAlertResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<MezuAskAlertResponseData>() {
    /**
     * The index of each name here is the value selectName returns for that key: 0 for response, 1
     * for requestId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "response",
        "requestId"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "response")

    /**
     * Duplicate keys are not rejected; a later value overwrites an earlier one.
     */
    override fun fromJson(reader: JsonReader): MezuAskAlertResponseData? {
        reader.beginObject()
        var response: String? = null
        var requestId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                -1 -> {
                    // An unrecognised key returns -1; its name and value are both skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"response":"ok"} the loop ends with requestId still null, so this throws a
        // missing-property error for requestId.
        return MezuAskAlertResponseData(
            response = response ?: throw Util.missingProperty("response", "response", reader),
            requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MezuAskAlertResponseData?) {
        if (value_ == null) {
            // A null value cannot be written directly; nullSafe() must wrap the adapter for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        stringAdapter.toJson(writer, value_.response)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuAskAlertResponseData)"
}

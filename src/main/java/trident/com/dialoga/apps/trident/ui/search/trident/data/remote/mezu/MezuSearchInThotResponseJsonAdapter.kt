/*
 * Converts MezuSearchInThotResponse to and from JSON in the same hand-written pattern as the
 * message adapter. fromJson requires success and data and accepts error as null or missing. It
 * hands the data array to a list adapter that Moshi resolves for MezuSearchInThotMessage elements.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MezuSearchInThotResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuSearchInThotResponse>() {
    /**
     * The indices 0, 1 and 2 from selectName map to success, error and data in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "error", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "success"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "error"
    )

    private val listAdapter: JsonAdapter<List<MezuSearchInThotMessage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MezuSearchInThotMessage::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): MezuSearchInThotResponse? {
        reader.beginObject()
        var success: Boolean? = null
        var error: String? = null
        var data: List<MezuSearchInThotMessage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                1 -> {
                    // error is never checked, so a reply without it still parses, with error left
                    // null.
                    error = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // Each array element goes through the element adapter, so one bad message
                    // makes the whole response fail.
                    data = listAdapter.fromJson(reader)
                    if (data == null) {
                        // The error reports the property as data_, while the JSON key is data.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // After the loop, a missing success or data throws. For example, {"success":true} fails
        // because data is missing.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return MezuSearchInThotResponse(
            success = success,
            error = error,
            data = data
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MezuSearchInThotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        this.stringAdapter.toJson(writer, value_.error)
        writer.name("data")
        this.listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for
        // the parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("MezuSearchInThotResponse").append(')')
        return sb.toString()
    }
}

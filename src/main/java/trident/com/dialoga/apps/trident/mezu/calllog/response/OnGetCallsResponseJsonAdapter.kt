/*
 * Converts OnGetCallsResponse to and from JSON with Moshi, mapping success and data to its two
 * properties through adapters fetched once at construction. fromJson reads keys in any order,
 * skips unknown names and throws on an explicit null. toJson always writes both keys, even when
 * they hold default values.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnGetCallsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnGetCallsResponse>() {
    /**
     * selectName returns 0 for success and 1 for data, matching the branches below, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val getCallsDataAdapter: JsonAdapter<GetCallsData> =
            moshi.adapter(GetCallsData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): OnGetCallsResponse {
        var success: Boolean? = null
        var data: GetCallsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                1 -> data = getCallsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drop the unmatched key and its whole value, nested
                    // or not, keeping the reader in step for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fall back to the defaults, so {} yields success false and an empty
        // GetCallsData().
        return OnGetCallsResponse(
            success = success ?: false,
            data = data ?: GetCallsData()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnGetCallsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        getCallsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 40 matches the length of GeneratedJsonAdapter(OnGetCallsResponse): 21 + 18 + 1.
     */
    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("OnGetCallsResponse").append(')') }
}

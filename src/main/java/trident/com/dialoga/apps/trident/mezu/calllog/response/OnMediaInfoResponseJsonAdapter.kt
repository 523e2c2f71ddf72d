/*
 * Converts OnMediaInfoResponse to and from JSON with Moshi, mapping the keys userId and data to
 * the properties userId and callMediaData. Adapters for String and CallMediaData are obtained once
 * and shared by both directions. Reading tolerates any key order and unknown keys and fills absent
 * ones with defaults, but an explicit null throws.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnMediaInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnMediaInfoResponse>() {
    /**
     * The order fixes selectName's results, 0 for userId and 1 for data, which the when below
     * matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "data")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userId")

    private val callMediaDataAdapter: JsonAdapter<CallMediaData> =
            moshi.adapter(CallMediaData::class.java, emptySet(), "callMediaData")

    public override fun fromJson(reader: JsonReader): OnMediaInfoResponse {
        var userId: String? = null
        var callMediaData: CallMediaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                // The error reports the Kotlin name callMediaData together with the JSON key data,
                // since the two differ.
                1 -> callMediaData = callMediaDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("callMediaData", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only {"userId":"u"} as input, the result has userId u and an empty CallMediaData().
        return OnMediaInfoResponse(
            userId = userId ?: "",
            callMediaData = callMediaData ?: CallMediaData()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnMediaInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("data")
        callMediaDataAdapter.toJson(writer, value_.callMediaData)
        writer.endObject()
    }

    /**
     * 41 is the length of GeneratedJsonAdapter(OnMediaInfoResponse): 21 + 19 + 1.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("OnMediaInfoResponse").append(')') }
}

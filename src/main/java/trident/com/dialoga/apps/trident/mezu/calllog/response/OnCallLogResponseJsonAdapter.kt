/*
 * Converts OnCallLogResponse to and from JSON with Moshi, mapping the keys uid, success and call
 * to its three properties. Adapters for String, Boolean and CallMediaData are looked up once at
 * construction and then reused by fromJson and toJson. Reading accepts keys in any order and skips
 * unknown ones. Absent keys get the model's defaults, while an explicit JSON null throws a
 * JsonDataException.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnCallLogResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnCallLogResponse>() {
    /**
     * selectName returns 0, 1 and 2 in this order, so the when branches in fromJson must stay
     * aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "success",
            "call")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val callMediaDataAdapter: JsonAdapter<CallMediaData> =
            moshi.adapter(CallMediaData::class.java, emptySet(), "callMediaData")

    public override fun fromJson(reader: JsonReader): OnCallLogResponse {
        var uid: String? = null
        var success: Boolean? = null
        var callMediaData: CallMediaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                2 -> callMediaData = callMediaDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("callMediaData", "call", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its local null, so {"uid":"a"} yields success false
        // and an empty CallMediaData().
        return OnCallLogResponse(
            uid = uid ?: "",
            success = success ?: false,
            callMediaData = callMediaData ?: CallMediaData()
        )}

    public override fun toJson(writer: JsonWriter, value_: OnCallLogResponse?) {
        if (value_ == null) {
            // Wrapping this adapter with nullSafe writes JSON null instead of reaching this throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("call")
        callMediaDataAdapter.toJson(writer, value_.callMediaData)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(OnCallLogResponse): 21 + 17 + 1 characters.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OnCallLogResponse").append(')') }
}

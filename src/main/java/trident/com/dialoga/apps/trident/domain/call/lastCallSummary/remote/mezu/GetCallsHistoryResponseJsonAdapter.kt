/*
 * Converts between JSON and GetCallsHistoryResponse. "success" is mandatory and "data" may be
 * absent or null. Parsing walks the keys, collects both values, then validates them after the
 * object closes. Writing always emits both keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCallsHistoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCallsHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val dataAdapter: JsonAdapter<GetCallsHistoryData> = moshi.adapter(GetCallsHistoryData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): GetCallsHistoryResponse {
        reader.beginObject()
        var success: Boolean? = null
        var data: GetCallsHistoryData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    success =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)
                // A missing or null data value simply leaves data null.
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an absent key is caught. For example,
        // {"success":true} yields (true, null), but {"data":{}} throws missingProperty.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        return GetCallsHistoryResponse(success, data)
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetCallsHistoryResponse?,
    ) {
        // A null value is rejected, as the exception message says; callers must wrap the adapter
        // with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(GetCallsHistoryResponse)") }
}

/*
 * Turns the top-level reply, {"success": ..., "data": {...}}, into GetVideoTranscriptionResponse
 * and back. The nested "data" object is handed to the adapter Moshi returns for
 * GetVideoTranscriptionResponseData. Fields that are not known are skipped, and both fields are
 * required and must not be null.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVideoTranscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetVideoTranscriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    /**
     * For Boolean, javaPrimitiveType is never null, so the !! cannot throw, and the adapter reads
     * a plain JSON true or false.
     */
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    private val dataAdapter: JsonAdapter<GetVideoTranscriptionResponseData> = moshi.adapter(GetVideoTranscriptionResponseData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): GetVideoTranscriptionResponse? {
        reader.beginObject()
        var success: Boolean? = null
        var data: GetVideoTranscriptionResponseData? = null
        // With {"success": true, "extra": 1, "data": {...}}, "extra" maps to -1 and is skipped,
        // and the other two fields are kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // The error names the property "data_" even though the JSON key is "data".
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }
        // The local copy carries the non-null Boolean into the constructor call below.
        val successValue: Boolean = success
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return GetVideoTranscriptionResponse(successValue, data)
    }

    public override fun toJson(writer: JsonWriter, value_: GetVideoTranscriptionResponse?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length of the appended text.
     */
    public override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(GetVideoTranscriptionResponse)") }
}

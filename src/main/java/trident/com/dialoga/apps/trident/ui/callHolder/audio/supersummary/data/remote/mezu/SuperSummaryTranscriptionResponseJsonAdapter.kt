/*
 * Converts SuperSummaryTranscriptionResponse to and from JSON. It reads the success flag and hands
 * the data object to the adapter for SuperSummaryTranscriptionData, which in turn parses the body.
 * Both keys are required. They may come in either order, because values are held in locals until
 * the object closes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuperSummaryTranscriptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuperSummaryTranscriptionResponse>() {
    /**
     * Index 0 is success and 1 is data, and fromJson branches on these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "success"
    )

    private val dataAdapter: JsonAdapter<SuperSummaryTranscriptionData> = moshi.adapter(
        SuperSummaryTranscriptionData::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): SuperSummaryTranscriptionResponse {
        var success: Boolean? = null
        var data: SuperSummaryTranscriptionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // Errors here name the property data_ while naming the JSON key data.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // success is checked before data, so {"data":{...}} fails with missingProperty for
        // success.
        return SuperSummaryTranscriptionResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SuperSummaryTranscriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes success and then data, under the same key names that fromJson reads back.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SuperSummaryTranscriptionResponse").append(')')
    }
}

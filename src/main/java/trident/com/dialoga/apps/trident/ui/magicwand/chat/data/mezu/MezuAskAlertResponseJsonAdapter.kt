/*
 * Converts MezuAskAlertResponse to and from JSON: a boolean success flag plus a nested object. The
 * nested object is handed to the adapter Moshi supplies for MezuAskAlertResponseData, so that
 * adapter's null and missing-key rules also apply inside data. As in the sibling adapters, unknown
 * keys are skipped and absent keys throw after the object ends.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for MezuAskAlertResponse data class
 */
class MezuAskAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MezuAskAlertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "data"
    )
    /**
     * Boolean.class resolves to the primitive boolean type, so a JSON null yields null here and is
     * caught below.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")
    /**
     * Delegates the nested object to whichever adapter Moshi resolves for
     * MezuAskAlertResponseData.
     */
    private val dataAdapter = moshi.adapter<MezuAskAlertResponseData>(MezuAskAlertResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MezuAskAlertResponse? {
        reader.beginObject()
        var success: Boolean? = null
        var data: MezuAskAlertResponseData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // The errors name the property "data_" and the JSON key "data"; only the second
                // matches the key actually present in the JSON.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"success":true} with no data key throws here, even though success
        // parsed.
        return MezuAskAlertResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MezuAskAlertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        // The nested object is written through the same delegate adapter, so its field order comes
        // from that adapter.
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuAskAlertResponse)"
}

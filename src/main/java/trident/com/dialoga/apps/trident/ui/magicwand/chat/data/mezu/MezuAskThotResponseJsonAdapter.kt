/*
 * Reads and writes MezuAskThotResponse as a JSON object with a success boolean and a data object.
 * fromJson fills local variables by key and hands the data value to the adapter Moshi supplies for
 * MezuAskThotResponseData. It builds the envelope only if both keys were present. toJson writes
 * success and then data.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MezuAskThotResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MezuAskThotResponse>() {
    private val options: JsonReader.Options

    private val booleanAdapter: JsonAdapter<Boolean>

    private val dataAdapter: JsonAdapter<MezuAskThotResponseData>

    init {
        // Index 0 is success and index 1 is data in the when below.
        val options = JsonReader.Options.of("success", "data")
        this.options = options
        val emptySet = emptySet<Annotation>()
        // Adapters are looked up once at construction and reused for every read and write.
        val booleanAdapter = moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet, "success")
        this.booleanAdapter = booleanAdapter
        val emptySet1 = emptySet<Annotation>()
        // data is parsed by whatever adapter Moshi resolves for MezuAskThotResponseData, so that
        // adapter's own required-key rules apply inside the nested object.
        val dataAdapter = moshi.adapter<MezuAskThotResponseData>(MezuAskThotResponseData::class.java, emptySet1, "data")
        this.dataAdapter = dataAdapter
    }

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
    ): MezuAskThotResponse? {
        reader.beginObject()
        var success: Boolean? = null
        var data: MezuAskThotResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    success =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "success",
                                "success",
                                reader,
                            )
                // Error messages name the property data_, while the JSON key stays data.
                1 ->
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                else -> {
                    // Unrecognised keys are skipped together with their values, so extra envelope
                    // fields do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here; for example, {"success":true} fails on data even though
        // success was read.
        return MezuAskThotResponse(
            success =
                success ?: throw Util.missingProperty(
                    "success",
                    "success",
                    reader,
                ),
            data =
                data ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: MezuAskThotResponse?,
    ) {
        // Writing a null envelope throws; nullSafe() is needed to allow it.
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

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("MezuAskThotResponse").append(')')
        return sb.toString()
    }
}

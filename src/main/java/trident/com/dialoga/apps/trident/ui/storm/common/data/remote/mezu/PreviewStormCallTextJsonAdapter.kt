/*
 * Converts between JSON and PreviewStormCallText for the keys to, data and srvTms. Keys may come
 * in any order, unknown keys are skipped, and a null or missing key throws. data is read by the
 * PreviewStormCallEventData adapter obtained from Moshi.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviewStormCallTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewStormCallText>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is to, 1 is data, 2 is srvTms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("to", "data", "srvTms")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "to")

    private val previewStormCallEventDataAdapter: JsonAdapter<PreviewStormCallEventData> =
            moshi.adapter(PreviewStormCallEventData::class.java, emptySet(), "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "srvTms")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PreviewStormCallText").append(')') }

    override fun fromJson(reader: JsonReader): PreviewStormCallText {
        var to: String? = null
        var data: PreviewStormCallEventData? = null
        var srvTms: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null data value throws naming data_ as the property and data as the JSON key, and
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                        reader)
                1 -> data = previewStormCallEventDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                2 -> srvTms = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srvTms",
                        "srvTms", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name must be skipped before its value, because selectName does
                    // not consume it.
                    reader.skipValue()
                }
            }
        }
        // Presence is checked in the order to, data, srvTms, so an object holding only data fails
        // on to.
        reader.endObject()
        return PreviewStormCallText(
            to = to ?: throw Util.missingProperty("to", "to", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            srvTms = srvTms ?: throw Util.missingProperty("srvTms", "srvTms", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; otherwise the three keys are written in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value: PreviewStormCallText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("data")
        previewStormCallEventDataAdapter.toJson(writer, value.data)
        writer.name("srvTms")
        longAdapter.toJson(writer, value.srvTms)
        writer.endObject()
    }
}

/*
 * Reads and writes the JSON object for MezuSearchInTridentAllDataItem, a type string plus a list
 * of call objects. fromJson matches keys against options and skips unknown ones with their values.
 * It hands the data array to a list adapter that Moshi resolves for
 * MezuSearchInTridentAllCallData, so each element goes through that type's own adapter. toJson
 * writes both keys in the same order.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MezuSearchInTridentAllDataItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuSearchInTridentAllDataItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Elements are converted by the call data adapter, so a call with a null or missing id makes
     * the whole item fail.
     */
    private val dataAdapter: JsonAdapter<List<MezuSearchInTridentAllCallData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MezuSearchInTridentAllCallData::class.java
        ),
        emptySet(),
        "data"
    )

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MezuSearchInTridentAllDataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MezuSearchInTridentAllDataItem {
        var type: String? = null
        var data: List<MezuSearchInTridentAllCallData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                // Both keys are required: a JSON null throws here, and an absent key throws after
                // the loop; the errors name the property data_ and the JSON key data.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
            }
        }
        reader.endObject()
        // An empty data array is accepted: {"type":"t","data":[]} gives an item with no calls.
        return MezuSearchInTridentAllDataItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSearchInTridentAllDataItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

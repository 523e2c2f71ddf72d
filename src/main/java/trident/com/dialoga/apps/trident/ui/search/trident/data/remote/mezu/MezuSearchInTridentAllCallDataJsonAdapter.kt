/*
 * Reads and writes the JSON object for MezuSearchInTridentAllCallData, with the keys id and
 * historyId. fromJson matches each key against options, skips unknown keys with their values, and
 * builds the object after the closing brace. toJson writes both keys every time.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuSearchInTridentAllCallDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuSearchInTridentAllCallData>() {
    /**
     * The order of the options sets the indexes used below: 0 is id and 1 is historyId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "historyId")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val historyIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "historyId")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MezuSearchInTridentAllCallData").append(')')
    }

    override fun fromJson(reader: JsonReader): MezuSearchInTridentAllCallData {
        var id: String? = null
        var historyId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                // id must be present and non-null: a JSON null throws here, and an absent key
                // throws after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                // historyId is optional, so a missing key leaves it null; for example {"id":"a"}
                // gives id a and historyId null.
                1 -> historyId = historyIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MezuSearchInTridentAllCallData(
            id ?: throw Util.missingProperty("id", "id", reader),
            historyId
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSearchInTridentAllCallData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        // The historyId key is written even when the value is null, and the value goes to
        // historyIdAdapter as it is.
        writer.name("historyId")
        historyIdAdapter.toJson(writer, value.historyId)
        writer.endObject()
    }
}

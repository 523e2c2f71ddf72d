/*
 * Reads and writes the JSON object for MezuSearchInThotTextMessage, whose one required key is
 * text. fromJson walks the object's keys and matches each against options. It skips any unknown
 * key together with its value, then builds the message once the object is closed. toJson writes
 * text back under the same key.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MezuSearchInThotTextMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<MezuSearchInThotTextMessage>() {
    /**
     * Index 0 is the text key; selectName gives -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("MezuSearchInThotTextMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): MezuSearchInThotTextMessage {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                // A JSON null for text throws here at once, while a missing key throws only after
                // the loop; if text appears twice, the later value wins.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
            }
        }
        reader.endObject()
        return MezuSearchInThotTextMessage(
            text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSearchInThotTextMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}

/*
 * Reads and writes TranslationOwnMessageResponse with Moshi's streaming API. The nested object is
 * delegated to the adapter Moshi supplies for TranslationOwnMessageResponseText. fromJson scans
 * every key of the outer object, keeps only "text", and builds the response after the object
 * closes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslationOwnMessageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")
    /**
     * Looked up once, when the adapter is constructed, and reused for every read and write.
     */
    private val textAdapter: JsonAdapter<TranslationOwnMessageResponseText> =
        moshi.adapter(TranslationOwnMessageResponseText::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TranslationOwnMessageResponse {
        var text: TranslationOwnMessageResponseText? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, selectName returns 0 for "text" and -1 for any other key. If
            // "text" appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    text = textAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                // Ignorar campos desconocidos como "type"
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "text" key leaves text null, so missingProperty is thrown here. An explicit
        // JSON null was already rejected inside the loop.
        return text?.let {
            TranslationOwnMessageResponse(it)
        } ?: throw Util.missingProperty("text", "text", reader)
    }

    /**
     * Writes exactly one key, delegating the nested object to textAdapter.
     */
    override fun toJson(writer: JsonWriter, value: TranslationOwnMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslationOwnMessageResponse)"
}

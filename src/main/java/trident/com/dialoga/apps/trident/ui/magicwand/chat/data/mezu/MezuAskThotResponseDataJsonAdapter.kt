/*
 * Reads and writes MezuAskThotResponseData as a JSON object with the string keys prompt and
 * requestId. fromJson walks the object key by key, matches each name against options and fills
 * local variables. It builds the data class only when both keys were seen. toJson writes both keys
 * in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MezuAskThotResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MezuAskThotResponseData>() {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    init {
        // The order here sets the indexes that selectName returns: 0 for prompt and 1 for
        // requestId.
        val options = JsonReader.Options.of("prompt", "requestId")
        this.options = options
        val emptySet = emptySet<Annotation>()
        // One String adapter serves both fields, since both are non-null strings.
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "prompt")
        this.stringAdapter = stringAdapter
    }

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
    ): MezuAskThotResponseData? {
        reader.beginObject()
        var prompt: String? = null
        var requestId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws at once instead of being stored.
                0 ->
                    prompt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "prompt",
                            "prompt",
                            reader,
                        )
                // If a key appears twice, the later value overwrites the earlier one.
                1 ->
                    requestId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "requestId",
                                "requestId",
                                reader,
                            )
                else -> {
                    // Unknown keys make selectName return -1, and the name and its whole value are
                    // skipped, so {"prompt":"a","x":[1],"requestId":"b"} yields prompt a and
                    // requestId b.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, after the whole object has
        // been read.
        return MezuAskThotResponseData(
            prompt =
                prompt ?: throw Util.missingProperty(
                    "prompt",
                    "prompt",
                    reader,
                ),
            requestId =
                requestId ?: throw Util.missingProperty(
                    "requestId",
                    "requestId",
                    reader,
                ),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: MezuAskThotResponseData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prompt")
        stringAdapter.toJson(writer, value.prompt)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("MezuAskThotResponseData").append(')')
        return sb.toString()
    }
}

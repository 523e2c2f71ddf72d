/*
 * Reads and writes the translation payload as a JSON object with a single "text" key. The nested
 * object is handled by the adapter that Moshi supplies for
 * TranslationOwnWidgetMessageResponseText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationOwnWidgetMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslationOwnWidgetMessageResponse>() {
    /**
     * The option list is built once. selectName then returns 0 for "text" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringTranslationOwnWidgetMessageResponseTextAdapter: JsonAdapter<TranslationOwnWidgetMessageResponseText> =
        moshi.adapter(TranslationOwnWidgetMessageResponseText::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): TranslationOwnWidgetMessageResponse? {
        var result: TranslationOwnWidgetMessageResponseText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. If "text" appears twice, the later value
                // replaces the earlier one.
                0 -> result = stringTranslationOwnWidgetMessageResponseTextAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        // If the object closes without a "text" key, the read fails with a missing-property error
        // instead of returning null.
        return result?.let { TranslationOwnWidgetMessageResponse(it) } ?: throw Util.missingProperty("text", "text", reader)
    }

    override fun toJson(writer: JsonWriter, value: TranslationOwnWidgetMessageResponse?) {
        // A null value is rejected when writing. Callers that need to write nulls must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringTranslationOwnWidgetMessageResponseTextAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TranslationOwnWidgetMessageResponse)"
}

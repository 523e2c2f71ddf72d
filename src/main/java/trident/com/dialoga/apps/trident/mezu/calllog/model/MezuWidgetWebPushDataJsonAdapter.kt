/*
 * Reads and writes MezuWidgetWebPushData as a JSON object with the keys title and content. One
 * shared nullable String adapter handles both values. Unknown keys are skipped, and either key may
 * be absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [MezuWidgetWebPushData].
 */
@StabilityInferred(parameters = 0)
class MezuWidgetWebPushDataJsonAdapter(moshi: Moshi) : JsonAdapter<MezuWidgetWebPushData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")
    /**
     * Named for title but also used for content, since both fields are nullable strings.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): MezuWidgetWebPushData {
        var title: String? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks an unknown key, and both its name and its value are skipped. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0  -> title   = titleAdapter.fromJson(reader)
                1  -> content = titleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An empty object {} yields null for both fields, since neither field is required.
        return MezuWidgetWebPushData(title = title, content = content)
    }

    override fun toJson(writer: JsonWriter, value: MezuWidgetWebPushData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title");   titleAdapter.toJson(writer, value.title)
        writer.name("content"); titleAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MezuWidgetWebPushData)"
}

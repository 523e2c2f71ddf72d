/*
 * Converts a search reply between JSON and MezuSearchInTridentConvResponse. It reads success,
 * error and data by their index in a fixed option table. Each element of data goes to the item
 * adapter that Moshi resolves for MezuSearchInTridentConvItem.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MezuSearchInTridentConvResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MezuSearchInTridentConvResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")
    /**
     * The adapter is built from a parameterized List type, so Moshi supplies the element adapter.
     * One malformed item therefore fails the whole reply.
     */
    private val listAdapter: JsonAdapter<List<MezuSearchInTridentConvItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MezuSearchInTridentConvItem::class.java),
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): MezuSearchInTridentConvResponse {
        reader.beginObject()
        var success: Boolean? = null
        var error: String? = null
        var data: List<MezuSearchInTridentConvItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Only success rejects null. For example, {"success":false} decodes with error and
                // data both null, and so does a reply that sends them as explicit nulls.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> error = stringAdapter.fromJson(reader)
                2 -> data = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MezuSearchInTridentConvResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            error = error,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: MezuSearchInTridentConvResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success"); booleanAdapter.toJson(writer, value.success)
        writer.name("error"); stringAdapter.toJson(writer, value.error)
        writer.name("data"); listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MezuSearchInTridentConvResponse)"
}

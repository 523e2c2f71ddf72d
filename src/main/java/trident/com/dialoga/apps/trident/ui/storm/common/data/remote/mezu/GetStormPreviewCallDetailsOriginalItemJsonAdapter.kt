/*
 * Converts GetStormPreviewCallDetailsOriginalItem to and from a JSON object whose six fields are
 * all required and non-null. One string adapter serves column and value, and one boolean adapter
 * serves the four flags. fromJson collects each field into a nullable local during a single pass,
 * then builds the item after endObject, throwing for any field still unset. toJson writes all six
 * names in declaration order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetStormPreviewCallDetailsOriginalItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetStormPreviewCallDetailsOriginalItem>() {
    /**
     * The order of these names fixes the selectName codes 0 to 5 used in fromJson, so inserting or
     * moving a name means renumbering the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "column", "value", "visible", "editable", "telephone", "url", )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "column")
    /**
     * Although it is requested under the name "visible", this one adapter also reads and writes
     * editable, telephone and url.
     */
    private val mBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "visible")



    override fun fromJson(reader: JsonReader): GetStormPreviewCallDetailsOriginalItem? {
        var column: String? = null
        var value__: String? = null
        var visible: Boolean? = null
        var editable: Boolean? = null
        var telephone: Boolean? = null
        var url: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here with unexpectedNull, while a key that
                // never appears fails later with missingProperty.
                0 -> column = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("column", "column", reader)
                // Errors for this field report the local name value__ together with the JSON name
                // "value", for example when the input holds {"value": null}.
                1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> visible = mBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visible", "visible", reader)
                3 -> editable = mBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable", reader)
                4 -> telephone = mBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telephone", "telephone", reader)
                5 -> url = mBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after the whole object is consumed, so an object lacking "url"
        // is read to its end before missingProperty is thrown for url.
        return GetStormPreviewCallDetailsOriginalItem(
            column = column ?: throw Util.missingProperty("column", "column", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
            editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
            telephone = telephone ?: throw Util.missingProperty("telephone", "telephone", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetStormPreviewCallDetailsOriginalItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("column")
        stringAdapter.toJson(writer, value.column)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("visible")
        mBooleanAdapter.toJson(writer, value.visible)
        writer.name("editable")
        mBooleanAdapter.toJson(writer, value.editable)
        writer.name("telephone")
        mBooleanAdapter.toJson(writer, value.telephone)
        writer.name("url")
        mBooleanAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormPreviewCallDetailsOriginalItem)"

}

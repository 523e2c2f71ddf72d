/*
 * Converts between a JSON object and GetStormCallDetailsOriginalItem using Moshi. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. It builds the item only when all
 * six keys arrived with non-null results. toJson writes the same six keys in a fixed order. One
 * string adapter and one boolean adapter, both obtained from the Moshi instance at construction,
 * are shared by every field of their type.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetStormCallDetailsOriginalItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStormCallDetailsOriginalItem>() {

    /**
     * The position of each key here is what selectName returns, so branches 0 to 5 below depend on
     * this order, and inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "column", "value", "visible", "editable", "telephone", "url"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "column")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "visible")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetStormCallDetailsOriginalItem {
        // Each local starts null to mean not seen yet; a repeated key simply overwrites the
        // earlier value, so the last occurrence wins.
        var column: String? = null
        var value: String? = null
        var visible: Boolean? = null
        var editable: Boolean? = null
        var telephone: Boolean? = null
        var url: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but yields a null result aborts at once via
                // unexpectedNull, rather than waiting for the missing-property check after the
                // loop.
                0 -> column = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "column", "column", reader
                )

                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )

                2 -> visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "visible", "visible", reader
                )

                3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "editable", "editable", reader
                )

                4 -> telephone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "telephone", "telephone", reader
                )

                5 -> url = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name must
                    // be skipped before its value; for example, an extra key "color" with an
                    // object value is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the six keys is absent from the object, this ends with the exception built by
        // Util.missingProperty instead of a partly filled item.
        return GetStormCallDetailsOriginalItem(
            column = column ?: throw Util.missingProperty("column", "column", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            visible = visible ?: throw Util.missingProperty("visible", "visible", reader),
            editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
            telephone = telephone ?: throw Util.missingProperty("telephone", "telephone", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetStormCallDetailsOriginalItem?) {
        // This adapter cannot write null itself; callers that need a JSON null must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("column")
        stringAdapter.toJson(writer, value_.column)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("telephone")
        booleanAdapter.toJson(writer, value_.telephone)
        writer.name("url")
        booleanAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormCallDetailsOriginalItem)"

}

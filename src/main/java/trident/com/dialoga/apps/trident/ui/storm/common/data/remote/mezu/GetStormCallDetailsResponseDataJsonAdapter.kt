/*
 * Maps GetStormCallDetailsResponseData to and from JSON with Moshi, one level above the body. It
 * reads success and body, ignores other keys, and delegates the body object to the adapter Moshi
 * supplies for GetStormCallDetailsResponseBody. success must be present and non-null, while an
 * absent body yields null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetStormCallDetailsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetStormCallDetailsResponseData>() {

    /**
     * Index 0 is success and index 1 is body, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "body"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val bodyAdapter: JsonAdapter<GetStormCallDetailsResponseBody> =
        moshi.adapter(GetStormCallDetailsResponseBody::class.java, emptySet(), "body")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetStormCallDetailsResponseData {
        var success: Boolean? = null
        var body: GetStormCallDetailsResponseBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                // There is no null check, so a null body result is kept, and callers must handle
                // body being null even when success is true.
                1 -> body = bodyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetStormCallDetailsResponseData(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            body = body
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetStormCallDetailsResponseData?) {
        // Throws for a null value; use nullSafe to emit a JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("body")
        // body may be null and is handed straight to bodyAdapter.
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormCallDetailsResponseData)"

}

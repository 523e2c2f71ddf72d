/*
 * Converts GetStormCallDetailsResponse to and from JSON with Moshi, expecting an object with a
 * required boolean "success" and an optional "data" object. fromJson reads the object's names in
 * one pass and hands each known value to a child adapter built from the Moshi instance at
 * construction. It skips unknown names and checks the required value only after endObject. toJson
 * writes both names in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetStormCallDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetStormCallDetailsResponse>() {
    /**
     * Positions here are the codes selectName returns in fromJson: 0 for "success", 1 for "data",
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    private val mOBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val getStormCallDetailsResponseDataAdapter: JsonAdapter<GetStormCallDetailsResponseData?> =
        moshi.adapter(GetStormCallDetailsResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): GetStormCallDetailsResponse? {
        var success: Boolean? = null
        var data: GetStormCallDetailsResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success fails at once, unlike an absent key, which
                // fails later at construction.
                0 -> success = mOBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success",
                    reader
                )
                // A null or absent data both leave the field null, and a repeated key simply
                // overwrites the earlier value.
                1 -> data = getStormCallDetailsResponseDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetStormCallDetailsResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: GetStormCallDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        mOBooleanAdapter.toJson(writer, value.success)
        writer.name("data")
        getStormCallDetailsResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormCallDetailsResponse)"
}

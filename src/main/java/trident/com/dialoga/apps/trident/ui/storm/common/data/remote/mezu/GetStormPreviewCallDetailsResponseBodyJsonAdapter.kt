/*
 * Converts GetStormPreviewCallDetailsResponseBody to and from JSON, treating success, original and
 * campaignURL as required and timePreviewEnd and callOrder as optional. Each field has its own
 * child adapter from the Moshi instance. The list adapter delegates every element to whatever
 * adapter Moshi resolves for GetStormPreviewCallDetailsOriginalItem. fromJson reads names in one
 * pass into nullable locals and validates the required ones after endObject, while toJson writes
 * all five names in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetStormPreviewCallDetailsResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetStormPreviewCallDetailsResponseBody>() {
    /**
     * The order sets the selectName codes in fromJson: success 0, original 1, campaignURL 2,
     * timePreviewEnd 3, callOrder 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "original", "campaignURL", "timePreviewEnd", "callOrder")
    private val mOBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")
    /**
     * It is requested as a parameterized MutableList of items, so Moshi supplies a collection
     * adapter that reads a JSON array element by element.
     */
    private val mOMutableListOfOriginalItemAdapter: JsonAdapter<List<GetStormPreviewCallDetailsOriginalItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GetStormPreviewCallDetailsOriginalItem::class.java
            ),
            emptySet(),
            "original"
        )
    private val mOStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "campaignURL")
    /**
     * It uses the boxed Long type, so a JSON null decodes to null instead of failing as a
     * primitive long adapter would.
     */
    private val MutableStringNullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timePreviewEnd")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "callOrder")

    override fun fromJson(reader: JsonReader): GetStormPreviewCallDetailsResponseBody? {
        var success: Boolean? = null
        var original: List<GetStormPreviewCallDetailsOriginalItem>? = null
        var campaignURL: String? = null
        var timePreviewEnd: Long? = null
        var callOrder: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = mOBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success", reader
                )
                // An original of JSON null fails here, while an empty array is accepted and yields
                // an empty list.
                1 -> original = mOMutableListOfOriginalItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "original",
                        "original", reader
                    )
                2 -> campaignURL = mOStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "campaignURL",
                    "campaignURL", reader
                )
                // There is no null check, so both an explicit null and an absent key leave
                // timePreviewEnd null, and the same holds for callOrder below.
                3 -> timePreviewEnd = MutableStringNullableLongAdapter.fromJson(reader)
                4 -> callOrder = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"success": true, "original": []} throws missingProperty for campaignURL,
        // but only after the object is fully read.
        return GetStormPreviewCallDetailsResponseBody(
            success = success
                ?: throw Util.missingProperty("success", "success", reader),
            original = original ?: throw Util.missingProperty("original", "original", reader),
            campaignURL = campaignURL
                ?: throw Util.missingProperty("campaignURL", "campaignURL", reader),
            timePreviewEnd = timePreviewEnd,
            callOrder = callOrder
        )
    }

    override fun toJson(writer: JsonWriter, value: GetStormPreviewCallDetailsResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        mOBooleanAdapter.toJson(writer, value.success)
        writer.name("original")
        mOMutableListOfOriginalItemAdapter.toJson(writer, value.original)
        writer.name("campaignURL")
        mOStringAdapter.toJson(writer, value.campaignURL)
        writer.name("timePreviewEnd")
        MutableStringNullableLongAdapter.toJson(writer, value.timePreviewEnd)
        writer.name("callOrder")
        nullableStringAdapter.toJson(writer, value.callOrder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetStormPreviewCallDetailsResponseBody)"
}

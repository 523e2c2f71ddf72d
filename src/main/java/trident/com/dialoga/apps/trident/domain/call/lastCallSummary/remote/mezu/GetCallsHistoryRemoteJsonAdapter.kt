/*
 * Converts between JSON objects and GetCallsHistoryRemote, whose only field is an optional integer
 * "deviceType". fromJson reads the object's keys one by one, keeps the matching value and discards
 * everything else, so deviceType stays null when the key is absent. toJson always writes the key,
 * followed by whatever the Int adapter emits.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetCallsHistoryRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCallsHistoryRemote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

    /**
     * The boxed Integer type is requested because deviceType is nullable.
     */
    private val deviceTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceType")

    override fun fromJson(reader: JsonReader): GetCallsHistoryRemote {
        reader.beginObject()
        var deviceType: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any unlisted key.
            when (reader.selectName(options)) {
                0 -> deviceType = deviceTypeAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value are skipped, so extra server fields are ignored
                    // and do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCallsHistoryRemote(
            deviceType,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetCallsHistoryRemote?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        deviceTypeAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(GetCallsHistoryRemote)") }
}

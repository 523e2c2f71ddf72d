/*
 * Converts SuperSummaryTranscriptionData, a wrapper holding one body object, to and from JSON.
 * fromJson reads the single body key and passes its value to the body adapter taken from the Moshi
 * instance, so the body's rules, such as all seven fields being required, apply here too. toJson
 * writes the body back under the same key.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuperSummaryTranscriptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuperSummaryTranscriptionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val bodyAdapter: JsonAdapter<SuperSummaryTranscriptionDataBody> = moshi.adapter(
        SuperSummaryTranscriptionDataBody::class.java,
        emptySet(),
        "body"
    )

    override fun fromJson(reader: JsonReader): SuperSummaryTranscriptionData {
        var body: SuperSummaryTranscriptionDataBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null body fails at once. Any other key is skipped, so {"body":{...},"meta":1}
                // still parses.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no body key, such as {}, fails here with missingProperty.
        return SuperSummaryTranscriptionData(body ?: throw Util.missingProperty("body", "body", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SuperSummaryTranscriptionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SuperSummaryTranscriptionData").append(')')
    }
}

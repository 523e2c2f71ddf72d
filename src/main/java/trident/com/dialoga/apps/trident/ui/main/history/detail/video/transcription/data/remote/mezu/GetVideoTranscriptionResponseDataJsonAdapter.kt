/*
 * Turns a JSON object with "body" and "action" fields into GetVideoTranscriptionResponseData and
 * back. Each field's value is handled by a Moshi adapter that is looked up once, when this adapter
 * is built. fromJson reads the names in any order, skips names it does not know, and fails if
 * either field is null or absent. toJson always writes "body" before "action".
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVideoTranscriptionResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<GetVideoTranscriptionResponseData>() {
    /**
     * selectName returns the index of a name in this list: 0 for "body", 1 for "action", and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "action")
    private val bodyAdapter: JsonAdapter<GetVideoTranscriptionResponseBody> = moshi.adapter(GetVideoTranscriptionResponseBody::class.java, emptySet(), "body")
    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    public override fun fromJson(reader: JsonReader): GetVideoTranscriptionResponseData? {
        reader.beginObject()
        var body: GetVideoTranscriptionResponseBody? = null
        var action: String? = null
        while (reader.hasNext()) {
            // If a name appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, so the checks after the loop only catch a field that
                // never appeared.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
            }
        }
        reader.endObject()
        // With {"action": "x"} the loop ends with body still null, so this throws a
        // missing-property error for "body".
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return GetVideoTranscriptionResponseData(body, action)
    }

    public override fun toJson(writer: JsonWriter, value_: GetVideoTranscriptionResponseData?) {
        // This adapter does not accept null; wrapping it with nullSafe() lets a null value be
        // written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * The capacity of 55 is the exact length of the text that is appended.
     */
    public override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(GetVideoTranscriptionResponseData)") }
}

/*
 * Reads and writes GetVideoTranscriptionResponseBody as a JSON object with the keys
 * transcriptions, uid and userId. fromJson fills three nullable locals as the keys arrive, in any
 * order, then builds the body, and it fails if any key is absent or null. toJson writes the three
 * keys in a fixed order. The list adapter comes from the Moshi instance passed in, so that
 * instance must be able to handle VideoTranscriptionResponseTranscription.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetVideoTranscriptionResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVideoTranscriptionResponseBody>() {
    /**
     * The indices 0, 1 and 2 follow this order and are matched in fromJson's when. Reordering the
     * strings changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transcriptions", "uid",
            "userId")
    private val transcriptionsAdapter: JsonAdapter<List<VideoTranscriptionResponseTranscription>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            VideoTranscriptionResponseTranscription::class.java), emptySet(), "transcriptions")
    /**
     * This one String adapter serves both uid and userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uid")

    override fun fromJson(reader: JsonReader): GetVideoTranscriptionResponseBody {
        var transcriptions: List<VideoTranscriptionResponseTranscription>? = null
        var uid: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, and that name and value are skipped, so
            // extra fields do not break the parse. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once instead of being stored.
                0 -> transcriptions = transcriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transcriptions", "transcriptions", reader)
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. For
        // example, an object with only "uid" fails on transcriptions.
        return GetVideoTranscriptionResponseBody(
            transcriptions = transcriptions ?: throw Util.missingProperty("transcriptions",
                "transcriptions", reader),
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetVideoTranscriptionResponseBody?) {
        // Null cannot be written directly; callers must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transcriptions")
        transcriptionsAdapter.toJson(writer, value_.transcriptions)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("GetVideoTranscriptionResponseBody").append(')') }
}

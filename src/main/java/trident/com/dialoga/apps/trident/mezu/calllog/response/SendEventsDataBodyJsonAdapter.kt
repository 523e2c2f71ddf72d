/*
 * Converts SendEventsDataBody to and from a JSON object with the keys "uid", "url",
 * "transcriptions" and "transcription". All four constructor parameters carry defaults, so
 * fromJson clears one mask bit for each key it reads. The plain constructor is used only when
 * every key appeared; otherwise the cached synthetic default-arguments constructor builds the
 * result. A single list adapter serves both transcription keys, and unknown keys are skipped.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendEventsDataBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendEventsDataBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid",
            "url",
            "transcriptions",
            "transcription",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uid",
        )
    /**
     * Uses the same String type as stringAdapter but is typed nullable, so a JSON null for url is
     * returned rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )
    /**
     * Built once for List<SendEventsDataTranscription> and reused for both the transcriptions and
     * transcription keys.
     */
    private val nullableListOfSendEventsDataTranscriptionAdapter: JsonAdapter<List<SendEventsDataTranscription>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SendEventsDataTranscription::class.java,
            ),
            emptySet(),
            "transcriptionsParam",
        )

    @Volatile
    private var constructorRef: Constructor<SendEventsDataBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendEventsDataBody)"

    override fun fromJson(reader: JsonReader): SendEventsDataBody {
        var uid: String? = null
        var url: String? = null
        var transcriptionsParam: List<SendEventsDataTranscription>? = null
        var transcriptionParam: List<SendEventsDataTranscription>? = null

        // Bit i stands for constructor parameter i; bits 0 to 3 cover uid, url,
        // transcriptionsParam and transcriptionParam.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for uid throws here instead of falling back to the default empty
                    // string.
                    uid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "uid",
                            "uid",
                            reader,
                        )
                    // Clear constructor parameter index 0 bit in the mask
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, so the null that was read is passed
                    // on instead of the default.
                    url = nullableStringAdapter.fromJson(reader)

                    // DEFAULT constructor parameter index 1
                    // Clear constructor parameter index 1 bit in the mask
                    mask = mask and 2.inv()
                }
                2 -> {
                    transcriptionsParam = nullableListOfSendEventsDataTranscriptionAdapter.fromJson(reader)

                    // DEFAULT constructor parameter index 2
                    // Clear constructor parameter index 2 bit in the mask
                    mask = mask and 4.inv()
                }
                3 -> {
                    transcriptionParam = nullableListOfSendEventsDataTranscriptionAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 has bits 0 to 3 cleared, so all four keys were read; uid!! holds because bit 0 is
        // cleared only after a non-null uid was stored.
        if (mask == -16) {
            return SendEventsDataBody(
                uid = uid!!,
                url = url,
                transcriptionsParam = transcriptionsParam,
                transcriptionParam = transcriptionParam,
            )
        }
        // Example: a body with only uid and url gives -1 and ~1 and ~2 = -4, so this path runs and
        // both lists take their null defaults; with no uid the mask keeps bit 0 set and uid
        // becomes the empty string.
        val constructor =
            constructorRef ?: SendEventsDataBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return constructor.newInstance(
            uid,
            url,
            transcriptionsParam,
            transcriptionParam,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SendEventsDataBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(
            writer,
            value.uid,
        )
        writer.name("url")
        nullableStringAdapter.toJson(
            writer,
            value.url,
        )
        // Both list keys are written, although getTranscriptions reads only one of them, so a
        // round trip keeps each field as it was read.
        writer.name("transcriptions")
        nullableListOfSendEventsDataTranscriptionAdapter.toJson(
            writer,
            value.transcriptionsParam,
        )
        writer.name("transcription")
        nullableListOfSendEventsDataTranscriptionAdapter.toJson(
            writer,
            value.transcriptionParam,
        )
        writer.endObject()
    }
}

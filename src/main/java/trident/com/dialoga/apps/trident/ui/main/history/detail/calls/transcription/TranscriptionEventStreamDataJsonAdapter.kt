/*
 * Converts TranscriptionEventStreamData to and from a JSON object with snake_case keys. While
 * reading, each key is matched against the options table by position and its value is handed to
 * one of the typed adapters, which are built once from the Moshi instance. The results are held in
 * local nullable variables until the object closes, and only then is the instance built. Eight
 * properties are required: an explicit JSON null for them throws at once, and a missing key throws
 * after the object is read. Only original_texts may be null or absent. Writing emits all nine keys
 * in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TranscriptionEventStreamDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TranscriptionEventStreamData>() {
    /**
     * The order of these keys fixes the index that selectName returns in fromJson, so reordering
     * them without changing the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "is_final",
        "start_conversation",
        "alternatives",
        "confidence",
        "end_speech_time",
        "start_speech",
        "end_speech",
        "original_texts"
    )

    /**
     * One String adapter is shared by status, start_conversation, confidence and end_speech_time;
     * the name argument does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isFinal"
    )

    /**
     * Read failures on alternatives are reported as required-property errors, unlike the other
     * list adapter of the same type.
     */
    private val alternativesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "alternatives")

    /**
     * Shared by start_speech and end_speech, which map to Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "startSpeech"
    )

    /**
     * Has the same List<String> type as alternativesAdapter, but a null result from it is accepted
     * in fromJson.
     */
    private val originalTextsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "originalTexts")

    override fun fromJson(reader: JsonReader): TranscriptionEventStreamData {
        reader.beginObject()
        var status: String? = null
        var isFinal: Boolean? = null
        var startConversation: String? = null
        var alternatives: List<String>? = null
        var confidence: String? = null
        var endSpeechTime: String? = null
        var startSpeech: Double? = null
        var endSpeech: Double? = null
        var originalTexts: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present but holds JSON null throws here, with both the Kotlin
                // property name and the JSON key in the error.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                1 -> isFinal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFinal",
                    "is_final",
                    reader
                )

                2 -> startConversation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startConversation", "start_conversation", reader)

                3 -> alternatives = alternativesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alternatives", "alternatives", reader)

                4 -> confidence = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("confidence", "confidence", reader)

                5 -> endSpeechTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endSpeechTime", "end_speech_time", reader)

                6 -> startSpeech = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startSpeech", "start_speech", reader)

                7 -> endSpeech = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endSpeech",
                    "end_speech",
                    reader
                )

                // There is no null check here, so original_texts may be null or absent and simply
                // stays null.
                8 -> originalTexts = originalTextsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A variable that is still null here means its key never appeared. For example, an object
        // with every key except confidence throws missingProperty for confidence.
        return TranscriptionEventStreamData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            isFinal = isFinal ?: throw Util.missingProperty("isFinal", "is_final", reader),
            startConversation = startConversation ?: throw Util.missingProperty(
                "startConversation",
                "start_conversation",
                reader
            ),
            alternatives = alternatives ?: throw Util.missingProperty("alternatives", "alternatives", reader),
            confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
            endSpeechTime = endSpeechTime ?: throw Util.missingProperty(
                "endSpeechTime",
                "end_speech_time",
                reader
            ),
            startSpeech = startSpeech ?: throw Util.missingProperty("startSpeech", "start_speech", reader),
            endSpeech = endSpeech ?: throw Util.missingProperty("endSpeech", "end_speech", reader),
            originalTexts = originalTexts
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranscriptionEventStreamData?) {
        // A null value is rejected, and callers must wrap the adapter with nullSafe to write it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are always written in the same order, whatever order they were read in.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("is_final")
        booleanAdapter.toJson(writer, value_.isFinal)

        writer.name("start_conversation")
        stringAdapter.toJson(writer, value_.startConversation)

        writer.name("alternatives")
        alternativesAdapter.toJson(writer, value_.alternatives)

        writer.name("confidence")
        stringAdapter.toJson(writer, value_.confidence)

        writer.name("end_speech_time")
        stringAdapter.toJson(writer, value_.endSpeechTime)

        writer.name("start_speech")
        doubleAdapter.toJson(writer, value_.startSpeech)

        writer.name("end_speech")
        doubleAdapter.toJson(writer, value_.endSpeech)

        writer.name("original_texts")
        originalTextsAdapter.toJson(writer, value_.originalTexts)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TranscriptionEventStreamData" + ')'
    }
}

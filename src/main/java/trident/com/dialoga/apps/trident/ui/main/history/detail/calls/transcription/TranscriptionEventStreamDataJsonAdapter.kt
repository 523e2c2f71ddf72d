package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.unsigned.a_2

class TranscriptionEventStreamDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TranscriptionEventStreamData>() {
    /**
     * The order of these names fixes the branch numbers in fromJson: 0 is "status" and 8 is
     * "original_texts", so inserting or moving a name shifts every branch below it.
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
     * This one adapter serves status, start_conversation, confidence and end_speech_time alike.
     */
    private val stringAdapter: JsonAdapter<String> = a_2.g(
        moshi, String::class.java, "status", "adapter(...)"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isFinal"
    )

    private val alternativesAdapter: JsonAdapter<List<String>> = a_2.f(
        moshi, Types.d(List::class.java, String::class.java), "alternatives", "adapter(...)"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "startSpeech"
    )

    private val originalTextsAdapter: JsonAdapter<List<String>> = a_2.f(
        moshi, Types.d(List::class.java, String::class.java), "originalTexts", "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): TranscriptionEventStreamData {
        reader.d()
        // Every field starts null so a key never read can be told apart from one that was; all but
        // originalTexts must be set by the end.
        var status: String? = null
        var isFinal: Boolean? = null
        var startConversation: String? = null
        var alternatives: List<String>? = null
        var confidence: String? = null
        var endSpeechTime: String? = null
        var startSpeech: Double? = null
        var endSpeech: Double? = null
        var originalTexts: List<String>? = null
        while (reader.j()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.e0()
                    reader.f0()
                }

                // An explicit JSON null for a required field throws here, before the rest of the
                // object is read.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.o("status", "status", reader)

                1 -> isFinal = booleanAdapter.fromJson(reader) ?: throw Util.o(
                    "isFinal",
                    "is_final",
                    reader
                )

                2 -> startConversation = stringAdapter.fromJson(reader)
                    ?: throw Util.o("startConversation", "start_conversation", reader)

                3 -> alternatives = alternativesAdapter.fromJson(reader)
                    ?: throw Util.o("alternatives", "alternatives", reader)

                4 -> confidence = stringAdapter.fromJson(reader)
                    ?: throw Util.o("confidence", "confidence", reader)

                5 -> endSpeechTime = stringAdapter.fromJson(reader)
                    ?: throw Util.o("endSpeechTime", "end_speech_time", reader)

                6 -> startSpeech = doubleAdapter.fromJson(reader)
                    ?: throw Util.o("startSpeech", "start_speech", reader)

                7 -> endSpeech = doubleAdapter.fromJson(reader) ?: throw Util.o(
                    "endSpeech",
                    "end_speech",
                    reader
                )

                // original_texts is the only field that accepts null: nothing throws here or at
                // construction, so a null or absent value leaves originalTexts null.
                8 -> originalTexts = originalTextsAdapter.fromJson(reader)
            }
        }
        reader.i()

        // A required field still null here never appeared in the input. A repeated key keeps the
        // last value read, because each branch overwrites.
        return TranscriptionEventStreamData(
            status = status ?: throw Util.h("status", "status", reader),
            isFinal = isFinal ?: throw Util.h("isFinal", "is_final", reader),
            startConversation = startConversation ?: throw Util.h(
                "startConversation",
                "start_conversation",
                reader
            ),
            alternatives = alternatives ?: throw Util.h("alternatives", "alternatives", reader),
            confidence = confidence ?: throw Util.h("confidence", "confidence", reader),
            endSpeechTime = endSpeechTime ?: throw Util.h(
                "endSpeechTime",
                "end_speech_time",
                reader
            ),
            startSpeech = startSpeech ?: throw Util.h("startSpeech", "start_speech", reader),
            endSpeech = endSpeech ?: throw Util.h("endSpeech", "end_speech", reader),
            originalTexts = originalTexts
        )
    }

    /**
     * Every key is always written, original_texts included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: TranscriptionEventStreamData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.d()
        writer.k("status")
        stringAdapter.toJson(writer, value_.status)

        writer.k("is_final")
        booleanAdapter.toJson(writer, value_.isFinal)

        writer.k("start_conversation")
        stringAdapter.toJson(writer, value_.startConversation)

        writer.k("alternatives")
        alternativesAdapter.toJson(writer, value_.alternatives)

        writer.k("confidence")
        stringAdapter.toJson(writer, value_.confidence)

        writer.k("end_speech_time")
        stringAdapter.toJson(writer, value_.endSpeechTime)

        writer.k("start_speech")
        doubleAdapter.toJson(writer, value_.startSpeech)

        writer.k("end_speech")
        doubleAdapter.toJson(writer, value_.endSpeech)

        writer.k("original_texts")
        originalTextsAdapter.toJson(writer, value_.originalTexts)

        writer.j()
    }

    override fun toString(): String {
        return a_2.l(50, "GeneratedJsonAdapter(" + "TranscriptionEventStreamData" + ')')
    }
}

/*
 * Reads and writes CallMediaInfo as a JSON object with eleven keys, several of them stored under
 * different property names. fromJson fills one nullable local per key and skips unknown keys. It
 * clears a mask bit only for the three properties that declare defaults: tagger, frc and
 * thotAssist. When all three were read it calls the constructor directly. Otherwise it passes the
 * values and the mask to a default-argument constructor, found by reflection and cached across
 * calls. toJson writes all eleven keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallMediaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallMediaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recording",
        "transcription", "language", "gender", "incoming_voice_id", "outgoing_voice_id", "tagger",
        "incoming_emotion", "outgoing_emotion", "frc", "thotAssist")

    /**
     * The boxed type matches the nullable properties, and one instance serves recording,
     * transcription and thotAssist.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "recording")

    /**
     * One instance serves all four string properties; the last argument only names the first of
     * them for error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "remoteLanguage")

    private val mezuCallMediaTaggerAdapter: JsonAdapter<MezuCallMediaTagger?> =
        moshi.adapter(MezuCallMediaTagger::class.java, emptySet(), "tagger")

    /**
     * Shared by incomingEmotion and outgoingEmotion.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "incomingEmotion")

    private val nullableGetCallsCallFCRAdapter: JsonAdapter<GetCallsCallFCR?> =
        moshi.adapter(GetCallsCallFCR::class.java, emptySet(), "frc")

    @Volatile
    private var constructorCache: Constructor<CallMediaInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CallMediaInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CallMediaInfo {
        // Each bit cleared in mask0 marks a defaulted property that was read.
        var mask0 = -1
        reader.beginObject()
        // Every local starts as null, so an absent key and an explicit JSON null give the same
        // value. None of the reads below rejects null.
        var recording: Boolean? = null
        var transcription: Boolean? = null
        var remoteLanguage: String? = null
        var remoteGender: String? = null
        var remoteVoiceId: String? = null
        var localVoiceId: String? = null
        var tagger: MezuCallMediaTagger? = null
        var incomingEmotion: Int? = null
        var outgoingEmotion: Int? = null
        var frc: GetCallsCallFCR? = null
        var thotAssist: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> recording = booleanAdapter.fromJson(reader)
                1 -> transcription = booleanAdapter.fromJson(reader)
                2 -> remoteLanguage = stringAdapter.fromJson(reader)
                3 -> remoteGender = stringAdapter.fromJson(reader)
                4 -> remoteVoiceId = stringAdapter.fromJson(reader)
                5 -> localVoiceId = stringAdapter.fromJson(reader)
                6 -> {
                    tagger = mezuCallMediaTaggerAdapter.fromJson(reader)
                    // Bit 6 matches tagger's position in the constructor, and 0xffffffbf is -1
                    // with only that bit cleared.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> incomingEmotion = intAdapter.fromJson(reader)
                8 -> outgoingEmotion = intAdapter.fromJson(reader)
                9 -> {
                    frc = nullableGetCallsCallFCRAdapter.fromJson(reader)
                    // frc is parameter 9, so this clears bit 9 (0x200).
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    thotAssist = booleanAdapter.fromJson(reader)
                    // thotAssist is parameter 10, so this clears bit 10 (0x400).
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff9bf is -1 with bits 6, 9 and 10 cleared, which means all three defaulted keys
        // were seen. The bits for the other eight parameters stay set, but those parameters have
        // no defaults to apply. If "frc" is missing, mask0 ends as 0xfffffbbf and the reflective
        // path is taken.
        return if (mask0 == 0xfffff9bf.toInt()) {
            CallMediaInfo(
                recording = recording,
                transcription = transcription,
                remoteLanguage = remoteLanguage,
                remoteGender = remoteGender,
                remoteVoiceId = remoteVoiceId,
                localVoiceId = localVoiceId,
                tagger = tagger,
                incomingEmotion = incomingEmotion,
                outgoingEmotion = outgoingEmotion,
                frc = frc,
                thotAssist = thotAssist
            )
        } else {
            val localConstructor: Constructor<CallMediaInfo> = run {
                var tmp = constructorCache
                if (tmp != null) return@run tmp
                // The parameter types must list the eleven properties in declaration order, using
                // boxed types for the nullable primitives, then the int mask, then the marker. Any
                // mismatch makes the lookup fail.
                val tmp1 = CallMediaInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, MezuCallMediaTagger::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    GetCallsCallFCR::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorCache = tmp1
                tmp1
            }
            // The values go in the same order, followed by mask0 and then null in the marker slot.
            localConstructor.newInstance(recording, transcription, remoteLanguage, remoteGender,
                remoteVoiceId, localVoiceId, tagger, incomingEmotion, outgoingEmotion, frc, thotAssist, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CallMediaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recording")
        booleanAdapter.toJson(writer, value.recording)
        writer.name("transcription")
        booleanAdapter.toJson(writer, value.transcription)
        // Here the JSON keys differ from the property names: "language" holds remoteLanguage,
        // "incoming_voice_id" holds remoteVoiceId and "outgoing_voice_id" holds localVoiceId.
        writer.name("language")
        stringAdapter.toJson(writer, value.remoteLanguage)
        writer.name("gender")
        stringAdapter.toJson(writer, value.remoteGender)
        writer.name("incoming_voice_id")
        stringAdapter.toJson(writer, value.remoteVoiceId)
        writer.name("outgoing_voice_id")
        stringAdapter.toJson(writer, value.localVoiceId)
        writer.name("tagger")
        mezuCallMediaTaggerAdapter.toJson(writer, value.tagger)
        writer.name("incoming_emotion")
        intAdapter.toJson(writer, value.incomingEmotion)
        writer.name("outgoing_emotion")
        intAdapter.toJson(writer, value.outgoingEmotion)
        writer.name("frc")
        nullableGetCallsCallFCRAdapter.toJson(writer, value.frc)
        writer.name("thotAssist")
        booleanAdapter.toJson(writer, value.thotAssist)
        writer.endObject()
    }
}

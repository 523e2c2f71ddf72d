/*
 * Converts GetCallsCallMedia to and from JSON with Moshi. fromJson walks the object once, matches
 * keys by their index in options, and records in a bit mask which defaulted properties it saw. If
 * it saw all of them, it calls the normal constructor. Otherwise it calls Kotlin's defaults
 * constructor through cached reflection, and the mask tells that constructor which properties to
 * fill with their declared defaults. toJson writes all eleven keys in a fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsCallMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsCallMedia>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson, so adding or
     * reordering a key means renumbering the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recording",
            "transcription", "language", "gender", "incoming_voice_id", "outgoing_voice_id",
            "tagger", "incoming_emotion", "outgoing_emotion", "fcr", "thotAssist")

    /**
     * Shared by recording and transcription; fromJson treats a null result from it as an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "recording")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "language")

    private val taggerAdapter: JsonAdapter<MezuCallMediaTagger?> =
            moshi.adapter(MezuCallMediaTagger::class.java, emptySet(), "tagger")

    /**
     * Uses the boxed Integer type so that the two emotion fields, which share this adapter, can
     * hold null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "incomingEmotion")

    /**
     * Looked up with the FCRType qualifier, so Moshi uses the adapter registered for that
     * annotation rather than the plain String adapter above.
     */
    private val fcrAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(FCRType()), "fcr")

    private val thotAssistAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "thotAssist")

    /**
     * Set by the first fromJson call that needs the defaults path. Volatile makes the stored
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<GetCallsCallMedia>? = null

    override fun fromJson(reader: JsonReader): GetCallsCallMedia? {
        var recording: Boolean? = false
        var transcription: Boolean? = false
        var language: String? = null
        var gender: String? = null
        var incomingVoiceId: String? = null
        var outgoingVoiceId: String? = null
        var tagger: MezuCallMediaTagger? = null
        var incomingEmotion: Int? = null
        var outgoingEmotion: Int? = null
        var fcr: String? = null
        var thotAssist: Boolean? = null
        // Starts with all bits set, and each defaulted property clears its own bit when read:
        // recording 1, transcription 2, tagger 64, incoming_emotion 128, outgoing_emotion 256, fcr
        // 512, thotAssist 1024. Bits 4 to 32 belong to the four string fields, which have no
        // defaults, so they are never cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing recording key keeps the default, but an explicit null throws,
                    // because the property is a non-null Boolean.
                    recording = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "recording", "recording", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    transcription = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "transcription", "transcription", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // No mask bit is cleared here because language and the other string fields
                    // have no declared default, so an absent key just leaves null.
                    language = stringAdapter.fromJson(reader)
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader)
                }
                4 -> {
                    incomingVoiceId = stringAdapter.fromJson(reader)
                }
                5 -> {
                    outgoingVoiceId = stringAdapter.fromJson(reader)
                }
                6 -> {
                    tagger = taggerAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    incomingEmotion = integerAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    outgoingEmotion = integerAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    fcr = fcrAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    thotAssist = thotAssistAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default value was present in the JSON
        if (mask == -1988) {
            return GetCallsCallMedia(
                recording = recording!!,
                transcription = transcription!!,
                language = language,
                gender = gender,
                incomingVoiceId = incomingVoiceId,
                outgoingVoiceId = outgoingVoiceId,
                tagger = tagger,
                incomingEmotion = incomingEmotion,
                outgoingEmotion = outgoingEmotion,
                fcr = fcr,
                thotAssist = thotAssist
            )
        } else {
            // For example, JSON with only recording and tagger leaves the mask at -1 & ~1 & ~64 =
            // -66, so this branch runs and the constructor fills in the other defaults.
            var localConstructor: Constructor<GetCallsCallMedia>? = cachedConstructor
            if (localConstructor == null) {
                // The defaults constructor takes the eleven properties, then the Int mask and a
                // marker. The two non-null Booleans are primitive and the nullable ones boxed, and
                // this parameter list must match the data class exactly.
                localConstructor = GetCallsCallMedia::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    MezuCallMediaTagger::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = localConstructor
            }
            // Wherever a mask bit is still set, the constructor ignores the value passed, such as
            // the false placeholders, and uses the default. The final null fills the marker slot.
            return localConstructor.newInstance(
                recording,
                transcription,
                language,
                gender,
                incomingVoiceId,
                outgoingVoiceId,
                tagger,
                incomingEmotion,
                outgoingEmotion,
                fcr,
                thotAssist,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCallsCallMedia?) {
        // Rejects null values; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recording")
        booleanAdapter.toJson(writer, value_.recording)
        writer.name("transcription")
        booleanAdapter.toJson(writer, value_.transcription)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("incoming_voice_id")
        stringAdapter.toJson(writer, value_.incomingVoiceId)
        writer.name("outgoing_voice_id")
        stringAdapter.toJson(writer, value_.outgoingVoiceId)
        writer.name("tagger")
        taggerAdapter.toJson(writer, value_.tagger)
        writer.name("incoming_emotion")
        integerAdapter.toJson(writer, value_.incomingEmotion)
        writer.name("outgoing_emotion")
        integerAdapter.toJson(writer, value_.outgoingEmotion)
        writer.name("fcr")
        fcrAdapter.toJson(writer, value_.fcr)
        writer.name("thotAssist")
        thotAssistAdapter.toJson(writer, value_.thotAssist)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(GetCallsCallMedia)") }
}

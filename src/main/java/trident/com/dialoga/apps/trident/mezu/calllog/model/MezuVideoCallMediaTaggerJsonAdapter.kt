/*
 * Converts MezuVideoCallMediaTagger to and from a JSON object with thirteen keys, each matched by
 * its position in options and handled by one of four delegate adapters taken from the Moshi
 * instance. fromJson puts each value in a local, skips unknown keys, and records in a bitmask
 * which of the last seven keys it saw. If all seven appeared, it calls the constructor directly.
 * Otherwise it looks up the Kotlin defaults constructor once, caches it, and passes the mask so
 * absent parameters get their defaults. toJson writes every property under the same keys in the
 * same order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MezuVideoCallMediaTaggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MezuVideoCallMediaTagger>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson match on it: 0
     * is "summary" and 12 is "predefined_keywords_transcription_indexes". If you reorder these
     * names, reorder the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "attitude",
            "abstract", "keywords", "scores",
            "keywords_transcription_indexes", "keywords_scores", "forced_keywords",
            "forced_keywords_scores", "forced_keywords_transcription_indexes",
            "predefined_keywords", "predefined_keywords_scores",
            "predefined_keywords_transcription_indexes")

    /**
     * Shared by the three string properties, and each of them may be null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "summary")

    /**
     * Reads and writes the three keyword-name lists: keywords, forced_keywords and
     * predefined_keywords.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "keywords")

    /**
     * Uses boxed Double elements to match List<Double>, and is shared by the four score lists.
     */
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "scores")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "keywordsTranscriptionIndexes")

    @Volatile
    private var constructorRef: Constructor<MezuVideoCallMediaTagger>? = null

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MezuVideoCallMediaTagger").append(')')
    }

    /**
     * A value stays null unless its key appears, and a key that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): MezuVideoCallMediaTagger {
        reader.beginObject()
        var summary: String? = null
        var attitude: String? = null
        var abstract: String? = null
        var keywords: List<String>? = null
        var scores: List<Double>? = null
        var keywordsTranscriptionIndexes: List<Int>? = null
        var keywordsScores: List<Double>? = null
        var forcedKeywords: List<String>? = null
        var forcedKeywordsScores: List<Double>? = null
        var forcedKeywordsTranscriptionIndexes: List<Int>? = null
        var predefinedKeywords: List<String>? = null
        var predefinedKeywordsScores: List<Double>? = null
        var predefinedKeywordsTranscriptionIndexes: List<Int>? = null
        // Starts with every bit set. Bits 6 to 12 (0x40 to 0x1000) stand for the seven parameters
        // after keywordsTranscriptionIndexes, and each is cleared when its key is read. A key
        // present with a JSON null still clears its bit, so null is passed explicitly instead of
        // the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Drops an unknown name together with its whole value, so the loop stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> summary = stringAdapter.fromJson(reader)
                1 -> attitude = stringAdapter.fromJson(reader)
                2 -> abstract = stringAdapter.fromJson(reader)
                3 -> keywords = nullableListOfStringAdapter.fromJson(reader)
                4 -> scores = nullableListOfDoubleAdapter.fromJson(reader)
                5 -> keywordsTranscriptionIndexes = nullableListOfIntAdapter.fromJson(reader)
                6 -> {
                    keywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    forcedKeywords = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    forcedKeywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    forcedKeywordsTranscriptionIndexes = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    predefinedKeywords = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    predefinedKeywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    predefinedKeywordsTranscriptionIndexes = nullableListOfIntAdapter.fromJson(
                            reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFE03F is -1 with bits 6 to 12 cleared, so it matches only when all seven keys from
        // keywords_scores onward were read. Example: if only forced_keywords is missing, bit 7
        // (0x80) stays set, mask0 is 0xFFFFE0BF, and the reflective path runs.
        if (mask0 == 0xFFFFE03F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MezuVideoCallMediaTagger(summary,
                    attitude,
                    abstract,
                    keywords,
                    scores,
                    keywordsTranscriptionIndexes,
                    keywordsScores,
                    forcedKeywords,
                    forcedKeywordsScores,
                    forcedKeywordsTranscriptionIndexes,
                    predefinedKeywords,
                    predefinedKeywordsScores,
                    predefinedKeywordsTranscriptionIndexes)
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<MezuVideoCallMediaTagger> = this.constructorRef ?:
                MezuVideoCallMediaTagger::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the constructor found by getDeclaredConstructor so later calls skip
                    // the lookup.
                    this.constructorRef = it
                }
        // mask0 tells the defaults constructor which parameters to default: each set bit means
        // that parameter takes its default. The trailing null fills the marker parameter. The
        // thirteen values and the mask must keep the order used in the lookup above.
        return localConstructor.newInstance(
            summary,
            attitude,
            abstract,
            keywords,
            scores,
            keywordsTranscriptionIndexes,
            keywordsScores,
            forcedKeywords,
            forcedKeywordsScores,
            forcedKeywordsTranscriptionIndexes,
            predefinedKeywords,
            predefinedKeywordsScores,
            predefinedKeywordsTranscriptionIndexes,
            mask0,
            null
        )
    }

    /**
     * Writes all thirteen names on every call, even for null properties. Whether a null value is
     * actually emitted is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: MezuVideoCallMediaTagger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("attitude")
        stringAdapter.toJson(writer, value_.attitude)
        writer.name("abstract")
        // The property abstract is written under the key "abstract", matching the name read at
        // index 2.
        stringAdapter.toJson(writer, value_.abstract)
        // Key names must match options exactly. Otherwise values written here would be skipped as
        // unknown when read back.
        writer.name("keywords")
        nullableListOfStringAdapter.toJson(writer, value_.keywords)
        writer.name("scores")
        nullableListOfDoubleAdapter.toJson(writer, value_.scores)
        writer.name("keywords_transcription_indexes")
        nullableListOfIntAdapter.toJson(writer, value_.keywordsTranscriptionIndexes)
        writer.name("keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value_.keywordsScores)
        writer.name("forced_keywords")
        nullableListOfStringAdapter.toJson(writer, value_.forcedKeywords)
        writer.name("forced_keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value_.forcedKeywordsScores)
        writer.name("forced_keywords_transcription_indexes")
        nullableListOfIntAdapter.toJson(writer, value_.forcedKeywordsTranscriptionIndexes)
        writer.name("predefined_keywords")
        nullableListOfStringAdapter.toJson(writer, value_.predefinedKeywords)
        writer.name("predefined_keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value_.predefinedKeywordsScores)
        writer.name("predefined_keywords_transcription_indexes")
        nullableListOfIntAdapter.toJson(writer, value_.predefinedKeywordsTranscriptionIndexes)
        writer.endObject()
    }
}

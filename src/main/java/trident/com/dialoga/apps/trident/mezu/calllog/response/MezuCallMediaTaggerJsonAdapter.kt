/*
 * Converts MezuCallMediaTagger to and from JSON with Moshi. Reading walks the object key by key,
 * matches each key against a fixed option table and decodes the value with one of several
 * type-specific delegate adapters. Alongside that, a bit mask records which defaulted fields were
 * present. Required fields fail as soon as they read as null, and again at the end if they never
 * appeared. The mask then chooses between the primary constructor and a defaults constructor that
 * is looked up reflectively and cached on the adapter, while writing emits every property in a
 * fixed order through the same delegates.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegates come from the Moshi instance passed in once at construction, so any adapters
 * registered there for String or List types also apply to these fields.
 */
class MezuCallMediaTaggerJsonAdapter(moshi: Moshi) : JsonAdapter<MezuCallMediaTagger>() {

    /**
     * selectName returns the position of a key in this table, so the when branches in fromJson
     * depend on this exact order; inserting or moving a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attitude",
        "abstract",
        "keywords",
        "scores",
        "keywords_transcription_indexes",
        "keywords_scores",
        "abstract_keywords",
        "abstract_scores",
        "abstract_keywords_transcription_indexes",
        "forced_keywords",
        "forced_keywords_scores",
        "forced_keywords_transcription_indexes",
        "predefined_keywords",
        "predefined_keywords_scores",
        "predefined_keywords_transcription_indexes",
        "negative_keywords",
        "negative_keywords_scores",
        "negative_keywords_transcription_indexes"
    )

    /**
     * The third argument of each moshi.adapter call is a field name Moshi uses only to describe a
     * failed lookup. String, List<String> and List<Double> each get one nullable-typed and one
     * non-null-typed delegate, and the non-null ones are paired with explicit null checks in
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attitude")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "abstract")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "keywords"
    )
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "scores"
    )
    /**
     * One List<Int> delegate serves all five transcription-index fields; none of them is
     * null-checked, so a JSON null there stores null.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
        "keywordsTranscriptionIndexes"
    )
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "keywordsScores"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "forcedKeywords"
    )

    @Volatile
    private var constructorCache: Constructor<MezuCallMediaTagger>? = null

    /**
     * Every field starts as null, so after the loop null means absent or explicitly null; the
     * in-loop checks on required fields leave only the absent case to missingProperty at
     * construction.
     */
    override fun fromJson(reader: JsonReader): MezuCallMediaTagger? {
        var abstractText: String? = null
        var abstractKeywords: List<String>? = null
        var abstractKeywordsTranscriptionIndexes: List<Int>? = null
        var abstractScores: List<Double>? = null
        var attitude: String? = null
        var forcedKeywords: List<String>? = null
        var forcedKeywordsTranscriptionIndexes: List<Int>? = null
        var forcedKeywordsScores: List<Double>? = null
        var keywords: List<String>? = null
        var keywordsTranscriptionIndexes: List<Int>? = null
        var keywordsScores: List<Double>? = null
        var scores: List<Double>? = null
        var predefinedKeywords: List<String>? = null
        var predefinedKeywordsTranscriptionIndexes: List<Int>? = null
        var predefinedKeywordsScores: List<Double>? = null
        var negativeKeywords: List<String>? = null
        var negativeKeywordsTranscriptionIndexes: List<Int>? = null
        var negativeKeywordsScores: List<Double>? = null

        // Bit i stands for constructor parameter i and starts set, meaning use the Kotlin default.
        // Reading a defaulted field clears its bit: keywords_scores is parameter 5, so and-ing
        // with 0xFFFFFFDF clears bit 5 (value 32). Bits of parameters without defaults are never
        // cleared and are ignored by the defaults constructor.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so skipName
                    // must run before skipValue to discard both the key and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    attitude = nullableStringAdapter.fromJson(reader)
                }

                // A present but null abstract fails at once with a JsonDataException naming the
                // Kotlin property and JSON key; a repeated key, here as for every field, is
                // overwritten by its later value.
                1 -> {
                    abstractText = stringAdapter.fromJson(reader)
                    if (abstractText == null) {
                        throw Util.unexpectedNull("abstract_", "abstract", reader)
                    }
                }

                // The same fail-fast rule covers keywords, scores, abstract_keywords and
                // abstract_scores, which have neither a default nor a nullable type.
                2 -> {
                    keywords = listOfStringAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                }

                3 -> {
                    scores = listOfDoubleAdapter.fromJson(reader)
                    if (scores == null) {
                        throw Util.unexpectedNull("scores", "scores", reader)
                    }
                }

                // This field has no default and clears no bit, so when its key is absent the
                // property stays null instead of becoming an empty list.
                4 -> {
                    keywordsTranscriptionIndexes = listOfIntAdapter.fromJson(reader)
                }

                // An explicit JSON null still clears the bit, so a present null keywords_scores
                // gives a null property while an absent key gives the default empty list.
                5 -> {
                    keywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    abstractKeywords = listOfStringAdapter.fromJson(reader)
                    if (abstractKeywords == null) {
                        throw Util.unexpectedNull("abstractKeywords", "abstract_keywords", reader)
                    }
                }

                7 -> {
                    abstractScores = listOfDoubleAdapter.fromJson(reader)
                    if (abstractScores == null) {
                        throw Util.unexpectedNull("abstractScores", "abstract_scores", reader)
                    }
                }

                // Bit 8 (0xFFFFFEFF is every bit except 256) starts the contiguous run 8 through
                // 17 cleared by this field and by the forced, predefined and negative families
                // below.
                8 -> {
                    abstractKeywordsTranscriptionIndexes = listOfIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    forcedKeywords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    forcedKeywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    forcedKeywordsTranscriptionIndexes = listOfIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    predefinedKeywords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    predefinedKeywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    predefinedKeywordsTranscriptionIndexes = listOfIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    negativeKeywords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    negativeKeywordsScores = nullableListOfDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    negativeKeywordsTranscriptionIndexes = listOfIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
            }
        }

        // The whole object is consumed before any missing-property check, so an absent required
        // key is reported only after every key has been read.
        reader.endObject()

        // Se tutti i parametri con valore predefinito sono stati letti, si usa il costruttore primario
        if (mask == -261921) {
            // The constant equals -1 with bits 5 and 8 through 17 cleared: those bits sum to 32 +
            // 261888 = 261920, and -1 - 261920 = -261921. Each required value still null here was
            // never present and throws a JsonDataException via missingProperty.
            return MezuCallMediaTagger(
                attitude = attitude,
                `abstract` = abstractText ?: throw Util.missingProperty("abstract_", "abstract", reader),
                keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
                scores = scores ?: throw Util.missingProperty("scores", "scores", reader),
                keywordsTranscriptionIndexes = keywordsTranscriptionIndexes,
                keywordsScores = keywordsScores,
                abstractKeywords = abstractKeywords
                    ?: throw Util.missingProperty("abstractKeywords", "abstract_keywords", reader),
                abstractScores = abstractScores
                    ?: throw Util.missingProperty("abstractScores", "abstract_scores", reader),
                abstractKeywordsTranscriptionIndexes = abstractKeywordsTranscriptionIndexes,
                forcedKeywords = forcedKeywords,
                forcedKeywordsScores = forcedKeywordsScores,
                forcedKeywordsTranscriptionIndexes = forcedKeywordsTranscriptionIndexes,
                predefinedKeywords = predefinedKeywords,
                predefinedKeywordsScores = predefinedKeywordsScores,
                predefinedKeywordsTranscriptionIndexes = predefinedKeywordsTranscriptionIndexes,
                negativeKeywords = negativeKeywords,
                negativeKeywordsScores = negativeKeywordsScores,
                negativeKeywordsTranscriptionIndexes = negativeKeywordsTranscriptionIndexes
            )
        } else {
            // At least one defaulted key was absent, so Kotlin's defaults must be applied. They
            // come from the constructor that takes every parameter plus the mask and a marker,
            // reused from the cache when already found.
            val constructor = this.constructorCache
                ?: run {
                    // The signature is two Strings, sixteen Lists, the int mask and the
                    // DefaultConstructorMarker type, matching the eighteen properties in order.
                    // Any change to MezuCallMediaTagger's parameters must be mirrored here, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    val newConstructor = MezuCallMediaTagger::class.java.getDeclaredConstructor(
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
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorCache = it
                    }
                    newConstructor
                }

            // Arguments follow the constructor's parameter order, not the order of the local
            // variables. The mask tells the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot.
            return constructor.newInstance(
                attitude,
                abstractText ?: throw Util.missingProperty("abstract_", "abstract", reader),
                keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
                scores ?: throw Util.missingProperty("scores", "scores", reader),
                keywordsTranscriptionIndexes,
                keywordsScores,
                abstractKeywords ?: throw Util.missingProperty("abstractKeywords", "abstract_keywords", reader),
                abstractScores ?: throw Util.missingProperty("abstractScores", "abstract_scores", reader),
                abstractKeywordsTranscriptionIndexes,
                forcedKeywords,
                forcedKeywordsScores,
                forcedKeywordsTranscriptionIndexes,
                predefinedKeywords,
                predefinedKeywordsScores,
                predefinedKeywordsTranscriptionIndexes,
                negativeKeywords,
                negativeKeywordsScores,
                negativeKeywordsTranscriptionIndexes,
                mask,
                null
            )
        }
    }

    /**
     * Writes all eighteen keys in parameter order with the same delegates used for reading; for
     * null properties, the writer's serializeNulls setting decides whether the key appears with
     * null or is dropped.
     */
    override fun toJson(writer: JsonWriter, value: MezuCallMediaTagger?) {
        // A null value is refused instead of being written as JSON null; nullable use goes through
        // the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attitude")
        nullableStringAdapter.toJson(writer, value.attitude)
        writer.name("abstract")
        stringAdapter.toJson(writer, value.`abstract`)
        writer.name("keywords")
        listOfStringAdapter.toJson(writer, value.keywords)
        writer.name("scores")
        listOfDoubleAdapter.toJson(writer, value.scores)
        writer.name("keywords_transcription_indexes")
        listOfIntAdapter.toJson(writer, value.keywordsTranscriptionIndexes)
        writer.name("keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value.keywordsScores)
        writer.name("abstract_keywords")
        listOfStringAdapter.toJson(writer, value.abstractKeywords)
        writer.name("abstract_scores")
        listOfDoubleAdapter.toJson(writer, value.abstractScores)
        writer.name("abstract_keywords_transcription_indexes")
        listOfIntAdapter.toJson(writer, value.abstractKeywordsTranscriptionIndexes)
        writer.name("forced_keywords")
        nullableListOfStringAdapter.toJson(writer, value.forcedKeywords)
        writer.name("forced_keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value.forcedKeywordsScores)
        writer.name("forced_keywords_transcription_indexes")
        listOfIntAdapter.toJson(writer, value.forcedKeywordsTranscriptionIndexes)
        writer.name("predefined_keywords")
        nullableListOfStringAdapter.toJson(writer, value.predefinedKeywords)
        writer.name("predefined_keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value.predefinedKeywordsScores)
        writer.name("predefined_keywords_transcription_indexes")
        listOfIntAdapter.toJson(writer, value.predefinedKeywordsTranscriptionIndexes)
        writer.name("negative_keywords")
        nullableListOfStringAdapter.toJson(writer, value.negativeKeywords)
        writer.name("negative_keywords_scores")
        nullableListOfDoubleAdapter.toJson(writer, value.negativeKeywordsScores)
        writer.name("negative_keywords_transcription_indexes")
        listOfIntAdapter.toJson(writer, value.negativeKeywordsTranscriptionIndexes)
        writer.endObject()
    }

    /**
     * The label only identifies this adapter when it is printed, for example in logs or error
     * messages, and plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MezuCallMediaTagger)"
    }
}

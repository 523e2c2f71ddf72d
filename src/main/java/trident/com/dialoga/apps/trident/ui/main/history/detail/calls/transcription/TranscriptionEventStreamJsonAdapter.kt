package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for serializing and deserializing the
 * `TranscriptionEventStream` data class.
 *
 *
 * This handles both the `JsonAdapter.toJson` method (for converting objects to JSON) and
 * the `JsonAdapter.fromJson` method (for parsing JSON into objects).
 */
class TranscriptionEventStreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<TranscriptionEventStream>() {
    /**
     * Options used for looking up the field names while reading.
     *
     * `options` stores the keys for fields inside the JSON data so
     * they can be matched during decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source",
        "data",
    )

    /**
     * For encoding and decoding `String` values in the JSON data.
     */
    private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

    /**
     * For encoding and decoding `TranscriptionEventStreamData?` values (nullable).
     */
    private val dataAdapter: JsonAdapter<TranscriptionEventStreamData?> =
        moshi.adapter(TranscriptionEventStreamData::class.java, emptySet(), "data")

    /**
     * Caches the synthetic constructor used when default values have to be applied.
     */
    @Volatile
    private var constructorCache: Constructor<TranscriptionEventStream>? = null

    /**
     * The `toJson` method is invoked when writing a `TranscriptionEventStream` to JSON.
     */
    override fun toJson(writer: JsonWriter, value_: TranscriptionEventStream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)

        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    /**
     * The `fromJson` method is invoked when parsing JSON into a `TranscriptionEventStream`.
     */
    override fun fromJson(reader: JsonReader): TranscriptionEventStream {
        // Bit mask of parameters that were read; a cleared bit means the value is present
        var mask0 = -1

        // Temporary values for storing during read process
        var sourceStr: String? = null
        var dataValue: TranscriptionEventStreamData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // source is required: a null value throws here, and an absent key throws when
                    // the object is built.
                    sourceStr = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader
                    )
                }

                1 -> {
                    dataValue = dataAdapter.fromJson(reader)
                    // 0xFFFFFFFD is -1 with bit 1 cleared (as an Int, -3); bit 1 stands for the
                    // second constructor parameter, data. It is cleared even when data was read as
                    // null.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // When data was read, both arguments are known and the plain constructor is used. If data
        // was absent, the mask stays -1 and the constructor taking the mask is used, so
        // TranscriptionEventStream supplies data itself.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return TranscriptionEventStream(
                source = sourceStr ?: throw Util.missingProperty("source", "source", reader
                ),
                data = dataValue
            )
        }

        // The reflective lookup runs once and is cached. If two threads race here, both look it up
        // and store equal constructors, which is harmless.
        val localConstructor: Constructor<TranscriptionEventStream> =
            constructorCache ?: TranscriptionEventStream::class.java.getDeclaredConstructor(
                String::class.java,
                TranscriptionEventStreamData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

        return localConstructor.newInstance(
            sourceStr ?: throw Util.missingProperty("source", "source", reader),
            dataValue,
            mask0,
            null
        )
    }

    /**
     * Provides a human-readable representation of `TranscriptionEventStreamJsonAdapter`.
     */
    override fun toString() = "GeneratedJsonAdapter(" + "TranscriptionEventStream" + ')'
}

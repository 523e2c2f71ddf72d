package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.unsigned.a_2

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
    private val sourceAdapter: JsonAdapter<String> = a_2.g(moshi, String::class.java, "source", "adapter(...)"
    )

    /**
     * For encoding and decoding `TranscriptionEventStreamData?` values (nullable).
     */
    private val dataAdapter: JsonAdapter<TranscriptionEventStreamData?> =
        a_2.g(moshi, TranscriptionEventStreamData::class.java, "data", "adapter(...)"
        )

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

        writer.d()

        writer.k("source")
        sourceAdapter.toJson(writer, value_.source)

        writer.k("data")
        dataAdapter.toJson(writer, value_.data)

        writer.j()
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

        reader.d()
        while (reader.j()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.e0()
                    reader.f0()
                }

                0 -> {
                    // source is required: a null value throws here, and an absent key throws when
                    // the object is built.
                    sourceStr = sourceAdapter.fromJson(reader) ?: throw Util.o("source", "source", reader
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
        reader.i()

        // When data was read, both arguments are known and the plain constructor is used. If data
        // was absent, the mask stays -1 and the constructor taking the mask is used, so
        // TranscriptionEventStream supplies data itself.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return TranscriptionEventStream(
                source = sourceStr ?: throw Util.h("source", "source", reader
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
                Util.c
            ).also { constructorCache = it }

        return localConstructor.newInstance(
            sourceStr ?: throw Util.h("source", "source", reader),
            dataValue,
            mask0,
            null
        )
    }

    /**
     * Provides a human-readable representation of `TranscriptionEventStreamJsonAdapter`.
     */
    override fun toString() = a_2.l(46, "GeneratedJsonAdapter(" + "TranscriptionEventStream" + ')')
}

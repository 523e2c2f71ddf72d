/*
 * Moshi adapter for the seven-field FCR record. fromJson scans the object once and sends each
 * known key, by its index in options, to stringAdapter or booleanAdapter, clearing that field's
 * bit in mask; unknown keys are skipped. No field is null-checked, so any value may come back
 * null. When all seven keys appeared it uses the primary constructor; otherwise the cached
 * reflective defaults constructor fills in the absent fields. toJson writes all seven names in a
 * fixed order.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCallsCallFCRJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsCallFCR>() {

    /**
     * The order sets the indices used by the when branches below, from 0 for output_sentence to 6
     * for finish_reason; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "output_sentence",
            "user_id",
            "request_id",
            "cancelled",
            "endpoint",
            "usage_json",
            "finish_reason"
        )

    /**
     * One nullable string adapter serves all six string fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "outputSentence")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

    @Volatile
    private var constructorCache: Constructor<GetCallsCallFCR>? = null

    override fun fromJson(reader: JsonReader): GetCallsCallFCR {
        // Bit i stands for option index i: bit 0 for output_sentence up to bit 6 (value 64) for
        // finish_reason.
        var mask = -1

        var outputSentence: String? = null
        var userID: String? = null
        var requestID: String? = null
        // Starts as null although the declared default is false; if cancelled is absent its bit
        // stays set and the defaults constructor substitutes false, so this null never reaches the
        // object.
        var cancelled: Boolean? = null
        var endpoint: String? = null
        var usageJSON: String? = null
        var finishReason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    outputSentence = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    userID = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    requestID = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit {"cancelled": null} clears bit 3 and keeps null, unlike an
                    // absent key, which yields false.
                    cancelled = booleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    endpoint = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    usageJSON = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    finishReason = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()

        // Every field was present: use the primary constructor directly.
        if (mask == -128) {
            // -128 is -1 with the low seven bits cleared; a repeated key just overwrites its value
            // and clears the same bit again.
            return GetCallsCallFCR(
                outputSentence = outputSentence,
                userID = userID,
                requestID = requestID,
                cancelled = cancelled,
                endpoint = endpoint,
                usageJSON = usageJSON,
                finishReason = finishReason
            )
        }

        // Some fields were missing: let the synthetic defaults constructor fill them in.
        val localConstructor = constructorCache ?: GetCallsCallFCR::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }

        // The argument order must match the getDeclaredConstructor parameter list: the seven
        // fields, then mask, then the null marker.
        return localConstructor.newInstance(
            outputSentence,
            userID,
            requestID,
            cancelled,
            endpoint,
            usageJSON,
            finishReason,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCallsCallFCR?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values also go through the adapters; whether their names appear in the output
        // depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("output_sentence")
        stringAdapter.toJson(writer, value.outputSentence)

        writer.name("user_id")
        stringAdapter.toJson(writer, value.userID)

        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestID)

        writer.name("cancelled")
        booleanAdapter.toJson(writer, value.cancelled)

        writer.name("endpoint")
        stringAdapter.toJson(writer, value.endpoint)

        writer.name("usage_json")
        stringAdapter.toJson(writer, value.usageJSON)

        writer.name("finish_reason")
        stringAdapter.toJson(writer, value.finishReason)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCallsCallFCR)"
}

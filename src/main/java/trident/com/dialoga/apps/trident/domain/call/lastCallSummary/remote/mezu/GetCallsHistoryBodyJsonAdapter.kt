/*
 * Moshi adapter for GetCallsHistoryBody that hands the calls array to a list adapter for
 * GetCallsHistoryCall and both next and previous to one nullable string adapter. Reading gathers
 * fields into locals in any key order and builds the object only after the closing brace.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCallsHistoryBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCallsHistoryBody>() {
    /**
     * selectName returns the position in this list (0 for calls, 1 for next, 2 for previous) or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calls", "next", "previous")

    private val listOfGetCallsHistoryCallAdapter:
            JsonAdapter<List<GetCallsHistoryCall>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GetCallsHistoryCall::class.java
        ), emptySet(), "calls"
    )

    /**
     * Created under the name next but reused for previous too.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "next")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter").append("(").append("GetCallsHistoryBody").append(')') }

    override fun fromJson(reader: JsonReader): GetCallsHistoryBody {
        var calls: List<GetCallsHistoryCall>? = null
        var next: String? = null
        var previous: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for calls throws here.
                0 -> calls = listOfGetCallsHistoryCallAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("calls", "calls", reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so they do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If calls is still null here, the key never appeared; next and previous may stay null.
        return GetCallsHistoryBody(
            calls = calls ?: throw Util.missingProperty("calls", "calls", reader),
            next = next,
            previous = previous
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetCallsHistoryBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, with JSON null for a null next or previous.
        writer.beginObject()
        writer.name("calls")
        listOfGetCallsHistoryCallAdapter.toJson(writer, value_.calls)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }
}

/*
 * Converts one question history entry to and from JSON. The read loop matches keys against a fixed
 * table and keeps each value in a nullable local. It builds the item after the object closes, so
 * keys may come in any order and unknown ones are skipped. Six properties are checked both for
 * explicit null and for absence; balloon_position alone may be missing or null.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LLMQuestionUserHistoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LLMQuestionUserHistoryItem>() {
    /**
     * The position of each name here is its branch number in fromJson, 0 for tms_input through 6
     * for balloon_position; keep the two in step when adding keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tms_input", "tms_output",
            "response", "ask", "from", "platform", "balloon_position")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "tmsInput")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "response")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, matching the nullable Int?
     * property, whereas the two required numbers use the adapter for primitive long.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "balloonPosition")

    override fun fromJson(reader: JsonReader): LLMQuestionUserHistoryItem {
        var tmsInput: Long? = null
        var tmsOutput: Long? = null
        var response: String? = null
        var ask: String? = null
        var from: String? = null
        var platform: String? = null
        var balloonPosition: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null here fails instead of defaulting to 0, since tmsInput is a non-null Long.
                0 -> tmsInput = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tmsInput", "tms_input", reader)
                1 -> tmsOutput = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tmsOutput", "tms_output", reader)
                2 -> response = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("response", "response", reader)
                3 -> ask = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ask", "ask", reader)
                4 -> from = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("from", "from", reader)
                5 -> platform = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("platform", "platform", reader)
                // With no null check, a JSON null and an absent key both leave balloonPosition
                // null.
                6 -> balloonPosition = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent required keys surface only here, and the first in argument order is reported: an
        // item lacking both ask and platform reports ask.
        return LLMQuestionUserHistoryItem(
            tmsInput = tmsInput ?: throw Util.missingProperty("tmsInput", "tms_input", reader),
            tmsOutput = tmsOutput ?: throw Util.missingProperty("tmsOutput", "tms_output", reader),
            response = response ?: throw Util.missingProperty("response", "response", reader),
            ask = ask ?: throw Util.missingProperty("ask", "ask", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            balloonPosition = balloonPosition
        )
    }

    override fun toJson(writer: JsonWriter, value_: LLMQuestionUserHistoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tms_input")
        longAdapter.toJson(writer, value_.tmsInput)
        writer.name("tms_output")
        longAdapter.toJson(writer, value_.tmsOutput)
        writer.name("response")
        stringAdapter.toJson(writer, value_.response)
        writer.name("ask")
        stringAdapter.toJson(writer, value_.ask)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("balloon_position")
        integerAdapter.toJson(writer, value_.balloonPosition)
        writer.endObject()
    }

    /**
     * 48 is 21 for the prefix plus 26 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("LLMQuestionUserHistoryItem").append(')')
        }
}

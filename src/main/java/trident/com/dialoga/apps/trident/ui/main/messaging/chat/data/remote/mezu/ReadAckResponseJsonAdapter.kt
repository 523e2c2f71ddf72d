/*
 * Converts ReadAckResponse to and from a JSON object through Moshi. fromJson walks the object's
 * keys, matching each against a fixed list by index and keeping the value in a local variable.
 * Once the object is closed, it builds the response and throws if any of the five keys was absent.
 * The nested "text" object is handled by whatever adapter Moshi supplies for ReadAckText. toJson
 * writes all five keys back in a fixed order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class ReadAckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadAckResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson (0 to 4) must be kept in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "tms", "from",
            "messageId", "text")

    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Both the "type", "from" and "messageId" reads and writes share the string adapter above;
     * this one serves only "tms".
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tms")

    /**
     * The nested adapter reads and writes the whole "text" object, so its own field rules apply
     * inside this one.
     */
    private val nullableReadAckTextAdapter: JsonAdapter<ReadAckText?> =
            moshi.adapter(ReadAckText::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ReadAckResponse {
        var type: String? = null
        var tms: Long? = null
        var from: String? = null
        var messageId: String? = null
        var text: ReadAckText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull. For example,
                // {"type":null,...} fails at this point, while an object with no "type" key at all
                // fails later with missingProperty.
                0 -> type = nullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> tms = nullableLongAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tms", "tms", reader)
                2 -> from = nullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("from", "from", reader)
                3 -> messageId = nullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messageId", "messageId", reader)
                4 -> text = nullableReadAckTextAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including any nested object or array,
                    // so the next hasNext call starts at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are absent, only "type" (the
        // first of them) is named in the exception.
        var result = ReadAckResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tms = tms ?: throw Util.missingProperty("tms", "tms", reader),
            from = from ?: throw Util.missingProperty("from", "from", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ReadAckResponse?) {
        // A null response cannot be written directly; callers need the nullSafe wrapper to emit a
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order here matches the options list, but fromJson does not depend on key order.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("tms")
        nullableLongAdapter.toJson(writer, value.tms)

        writer.name("from")
        nullableStringAdapter.toJson(writer, value.from)

        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value.messageId)

        writer.name("text")
        nullableReadAckTextAdapter.toJson(writer, value.text)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadAckResponse)"
}

/*
 * Converts ReadAckText to and from a JSON object through Moshi. It applies the same pattern as the
 * response adapter: keys are matched by index, unknown keys are skipped, and both fields are
 * required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class ReadAckTextJsonAdapter(moshi: Moshi) : JsonAdapter<ReadAckText>() {
    /**
     * Index 0 is "recipient" and index 1 is "messageId"; the when branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "messageId")

    @Suppress("PrivatePropertyName")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "recipient")

    override fun fromJson(reader: JsonReader): ReadAckText {
        var recipient: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name outside the two options gives -1 and is skipped, so extra fields sent by
            // the server do not cause a failure.
            when (reader.selectName(options)) {
                // A present but null value throws at once. An absent key is caught only after the
                // object ends.
                0 -> recipient = nullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipient", "recipient", reader)
                1 -> messageId = nullableStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messageId", "messageId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"recipient":"a"} ends the loop with messageId still null, so the exception
        // names "messageId".
        var result = ReadAckText(
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ReadAckText?) {
        // Writing null is refused rather than emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, because neither one can be null in ReadAckText.
        writer.beginObject()
        writer.name("recipient")
        nullableStringAdapter.toJson(writer, value.recipient)

        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value.messageId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReadAckText)"
}
